/*
 * ViewModel that runs one CommonRepository call per method inside launchUI, passes isLoading
 * through to it, and delivers the raw ResponseBody on a newly created LiveData.
 */
package com.valrarix.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import okhttp3.RequestBody
import okhttp3.ResponseBody

class CommonVM : BaseViewModel() {
    /**
     * Each call returns its own LiveData, so the caller must observe this returned object; a
     * repeat call never updates an earlier one.
     */
    fun postcommon(isLoading: Int, url: String, request: RequestBody): LiveData<ResponseBody> = MutableLiveData<ResponseBody>().apply {
        launchUI(isLoading){
            val commonRepository = CommonRepository()
            value = commonRepository.postcommon(url,request)
        }
    }

    fun putcommon(isLoading: Int, url: String, request: String): LiveData<ResponseBody> = MutableLiveData<ResponseBody>().apply {
        launchUI(isLoading){
            val commonRepository = CommonRepository()
            value = commonRepository.putcommon(url,request)
        }
    }

    fun getcommon(isLoading: Int, url: String, map: Map<String, String>): LiveData<ResponseBody> = MutableLiveData<ResponseBody>().apply {
        launchUI(isLoading){
            val commonRepository = CommonRepository()
            value = commonRepository.getcommon(url,map)
        }
    }
}
