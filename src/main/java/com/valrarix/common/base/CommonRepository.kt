/*
 * Thin data layer that forwards POST, PUT and GET calls to the shared CommonService, each wrapped
 * in the inherited request helper.
 */
package com.valrarix.common.base

import okhttp3.RequestBody

class CommonRepository : BaseRepository() {
    suspend fun postcommon(url: String, request: RequestBody) = request {
        RetrofitUtils.commonService.postcommon(url,request)
    }

    suspend fun putcommon(url: String, request: String) = request {
        RetrofitUtils.commonService.putcommon(url,request)
    }

    suspend fun getcommon(url: String , map: Map<String, String>)  = request {
        RetrofitUtils.commonService.getcommon(url,map)
    }

}
