/*
 * Wraps FansApiService for the presenter by building request bodies and unwrapping responses. The
 * list calls turn a page number into a body and pass through standard(), so callers get the page
 * itself. followUser sends the user id and an action type through simple().
 */
package com.valrarix.shengqi.mine.fans

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.createBody
import com.valrarix.shengqi.createPageRequestBody
import com.valrarix.shengqi.mine.fans.bean.FansListBean
import com.valrarix.shengqi.net.ApiManager
import com.valrarix.shengqi.net.params.OkRequestParams

import io.reactivex.rxjava3.core.Observable

class FansApiStore:ApiManager<FansApiService>() {
    override val createService = {
        retrofit.create(FansApiService::class.java)
    }

    fun getFollowList(current: Int): Observable<BasePageResult<FansListBean>>{
        return service.getFollowList(createPageRequestBody(current)).standard()
    }

     fun getFansList(current: Int): Observable<BasePageResult<FansListBean>>{
        return service.getFansList(createPageRequestBody(current)).standard()
    }

    fun followUser(followUserId: Long, type: Int): Observable<BaseStateResult> {
        val params = OkRequestParams().apply {
            // The id is sent as a string and type as an Int; FansPresenter passes 5 to follow and
            // 6 to cancel.
            put("followUserId", followUserId.toString())
            put("type", type)
        }
        return service.followUser(params.createBody()).simple()
    }
}
