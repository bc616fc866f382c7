/*
 * Declares the Retrofit endpoints for account deactivation and push settings. logoff posts with no
 * body, the push config is fetched per user id as a list, and an update posts a prepared body and
 * returns one config, all as RxJava Observables.
 */
package com.valrarix.shengqi.mine.setting

import com.valrarix.common.base.bean.BaseResponseResult
import com.valrarix.common.base.bean.BaseStateResult
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface SettingApiService {

    //注销账号
    @POST("/user-centre/aliveUser/logOffAccount")
    fun logoff(): Observable<BaseStateResult>

    @GET("/message-centre/msgNoticeSet/userSet/{userId}")
    fun getPushSettingConfig(@Path("userId") userId: Long): Observable<BaseResponseResult<List<PushSettingConfigBean>>>

    @POST("/message-centre/msgNoticeSet")
    fun postPushSettingConfig(@Body body: RequestBody)
            :Observable<BaseResponseResult<PushSettingConfigBean>>
}
