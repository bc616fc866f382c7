/*
 * Exposes guide pages as LiveData that stays empty until getGuidePageData is called.
 */
package com.valrarix.shengqi

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GuideViewModel : ViewModel() {

    private val guideRepository by lazy { GuideRepository() }

    /**
     * 引导页列表
     */
    val guidePages = MutableLiveData<List<GuidePageBean>>()

    /**
     * 获取引导页数据
     */
    fun getGuidePageData() {
        // Uses setValue, so it must run on the main thread.
        guidePages.value = guideRepository.buildGuideBean()
    }
}
