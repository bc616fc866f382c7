/*
 * Declares the Retrofit endpoints for real-name certification: submitting an application, reading
 * its status and editing it, each answering with an Observable of BaseStateResult.
 */
package com.valrarix.shengqi.mine.auth

import com.valrarix.common.base.bean.BaseStateResult

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * Description: 接口api
 */
interface AuthApiService {

    /**
     * 参数：cardBack、cardPositive、idNumber、realName
     */
    @POST("/user-centre/aliveUserCertification/certificationInfoSub")
    fun userAuthApply(@Body body: RequestBody): Observable<BaseStateResult>

    /**
     * Plain GET with no parameters or body, unlike the POST and PUT calls beside it.
     */
    @GET("/user-centre/aliveUserCertification/certificationStatus")
    fun getUserAuthStatus():Observable<BaseStateResult>

    /**
     * 参数：cardBack、cardPositive、code、id、name
     */
    @PUT("/user-centre/aliveUserCertification/modify")
    fun userAuthEdit(@Body body: RequestBody): Observable<BaseStateResult>

}
