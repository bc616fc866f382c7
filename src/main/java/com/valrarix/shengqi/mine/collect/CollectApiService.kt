/*
 * Retrofit interface for the collection list: one GET request returning a response wrapper around
 * a page of CollectListBean, as an RxJava Observable.
 */
package com.valrarix.shengqi.mine.collect

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.common.base.bean.BaseResponseResult
import com.valrarix.shengqi.mine.collect.bean.CollectListBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET

interface CollectApiService {
    @GET("/user-centre/aliveUserFollow/userFollows")
    fun getCollectList(): Observable<BaseResponseResult<BasePageResult<CollectListBean>>>

}
