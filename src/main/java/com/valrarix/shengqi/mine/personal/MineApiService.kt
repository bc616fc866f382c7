/*
 * Declares the Retrofit endpoints for the user's own profile: an overview fetch, a detail fetch by
 * user id, and a profile update. Each call is returned as an RxJava Observable for the store class
 * to wrap.
 */
package com.valrarix.shengqi.mine.personal

import com.valrarix.common.base.bean.BaseResponseResult
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.user.bean.UserInfoDetailBean

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface MineApiService {
    @GET("/user-centre/aliveUser/userInfoOverview")
    fun getUserInfoOverview(): Observable<BaseResponseResult<UserInfoDetailBean?>>

    /**
     * userId fills the {userId} segment of the request path.
     */
    @GET("/user-centre/aliveUser/userInfos/{userId}")
    fun getUserInfoDetail(@Path("userId") userId: Long): Observable<BaseResponseResult<UserInfoDetailBean?>>

    @PUT("/user-centre/aliveUser/modifyUser")
    fun modifyUserInfo(@Body body: RequestBody): Observable<BaseStateResult>

}
