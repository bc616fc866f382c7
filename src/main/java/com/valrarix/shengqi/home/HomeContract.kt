/*
 * Declares the home screen's presenter and view interfaces: the presenter requests a page of hot
 * species and the view receives the list.
 */
package com.valrarix.shengqi.home

import com.valrarix.shengqi.base.BaseView
import com.valrarix.shengqi.category.bean.SpeciesInfoBean

/**
 * Description: 首页
 */
class HomeContract {

    interface Presenter {
        fun getSpeciesHot(index: Int, size: Int)
    }

    interface View : BaseView {
        /**
         * HomePresenter passes null here when the request fails.
         */
        fun refreshSpeciesHotInfo(infoBeanList: List<SpeciesInfoBean>?)
    }
}
