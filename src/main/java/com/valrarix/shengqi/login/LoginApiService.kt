package com.valrarix.shengqi.login

import com.valrarix.common.base.bean.BaseResponseResult
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.user.UserConfig
import com.valrarix.shengqi.user.bean.LoginBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Login, SMS and phone-change requests; every body is the JSON LoginApiStore builds.
 */
interface LoginApiService {

    /**
     * 获取图片验证码 (the body is the image itself)
     */
    @GET(UserConfig.PATH_GET_LETTER_IMG_CODE)
    fun getImageVerifyCode(@Query("Key") key: String): Observable<ResponseBody>

    /**
     * 获取短信验证码
     */
    @POST(UserConfig.PATH_GET_SMS_CODE)
    fun getSmsCode(@Body body: RequestBody): Observable<BaseStateResult>

    /**
     * 登录
     */
    @POST(UserConfig.PATH_LOGIN)
    fun login(@Body body: RequestBody): Observable<BaseResponseResult<LoginBean>>

    /**
     * 校验原手机号
     */
    @POST(UserConfig.PATH_VERIFY_ORIGIN_MOBILE)
    fun verifyOriginMobile(@Body body: RequestBody): Observable<BaseStateResult>

    /**
     * 换绑新手机号
     */
    @POST(UserConfig.PATH_CHANGE_NEW_MOBILE)
    fun changeNewMobile(@Body body: RequestBody): Observable<BaseStateResult>
}
