/*
 * Declares the Retrofit endpoints for following users and for paging through fans and followed
 * users. All three are POST calls that take a prebuilt request body and return an RxJava
 * Observable. The two list calls return pages of FansListBean, while the follow call returns only
 * a state result.
 */
package com.valrarix.shengqi.mine.fans

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.common.base.bean.BaseResponseResult
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.mine.fans.bean.FansListBean

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

interface FansApiService {
    /**
     * 关注/取消关注用户
     */
    @POST("/user-centre/aliveUserFollow/follow")
    fun followUser( @Body followBody: RequestBody): Observable<BaseStateResult>

    /**
     * 获取用户粉丝列表
     */
    @POST("/user-centre/aliveUserFollow/userFans")
    fun getFansList(@Body fansBody: RequestBody): Observable<BaseResponseResult<BasePageResult<FansListBean>>>

    /**
     * 获取用户关注列表
     */
    @POST("/user-centre/aliveUserFollow/userFollows")
    fun getFollowList(@Body followBody: RequestBody): Observable<BaseResponseResult<BasePageResult<FansListBean>>>


}
