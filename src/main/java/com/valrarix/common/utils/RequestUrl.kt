/*
 * Declares two Retrofit GET requests that each put a user id into the URL path and return the raw,
 * unparsed response body as an RxJava Observable.
 */
package com.valrarix.common.utils

import io.reactivex.rxjava3.core.Observable

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Path

interface RequestUrl {

     /**
     * 查询用户投诉信息
     */
    @GET("/config-centre/complaintInfo/isBlack/{userId}")
    fun complaintInfo(@Path("userId") userId: String): Observable<ResponseBody>

    /**
     * 查看用户信息详情
     */
    @GET("/user-centre/aliveUser/userInfos/{userId}")
    fun getUserInfoDetail(@Path("userId") userId: String): Observable<ResponseBody>


 }
