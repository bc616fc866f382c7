/*
 * Wraps LoginApiService, which is built from the inherited retrofit instance, in calls for SMS
 * login and for changing the phone number. Each method except the image-code one packs its
 * arguments into an OkRequestParams map. It turns that map into a request body with createBody. It
 * then passes the service's Observable through simple() or standard(). The image-code call returns
 * the raw ResponseBody instead.
 */
package com.valrarix.shengqi.login

import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.createBody
import com.valrarix.shengqi.net.ApiManager
import com.valrarix.shengqi.net.params.OkRequestParams
import com.valrarix.shengqi.user.bean.LoginBean
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody

class LoginApiStore : ApiManager<LoginApiService>() {

    /**
     * Builds the service from retrofit; the service property used below is inherited from
     * ApiManager.
     */
    override val createService: () -> LoginApiService = {
        retrofit.create(LoginApiService::class.java)
    }

    /**
     * This call is not passed through simple() or standard(). It subscribes and unsubscribes on
     * the IO scheduler and delivers the raw body on the main thread.
     */
    fun getImageVerifyCode(key: String): Observable<ResponseBody> {
        return service.getImageVerifyCode(key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * Takes imgCode before imgKey, the reverse of LoginContract.Presenter.getSmsCode, so callers
     * passing by position must swap them. The type field carries smsCodeType.type.
     */
    fun getSmsCode(imgCode: String, imgKey: String, phone: String, smsCodeType: SMSCodeType): Observable<BaseStateResult> {
        val params = OkRequestParams()
        params.put("imgCode", imgCode)
        params.put("imgKey", imgKey)
        params.put("phone", phone)
        params.put("type", smsCodeType.type)

        return service.getSmsCode(createBody(params)).simple()
    }

    /**
     * Both logins go to the same service.login call, and loginSms fixes grantType to smsCode.
     */
    fun loginSms(phone: String, smsCode: String): Observable<LoginBean> {
        val params = OkRequestParams()
        params.put("grantType", "smsCode")
        params.put("scode", smsCode)
        params.put("mobile", phone)
        return service.login(createBody(params)).standard()
    }

    /**
     * Sends the caller's params unchanged to the same login call as loginSms.
     */
    fun loginAuth(params: OkRequestParams): Observable<LoginBean> {
        return service.login(createBody(params)).standard()
    }

    fun verifyOriginMobile(code: String, oldPhone: String): Observable<BaseStateResult> {
        val params = OkRequestParams()
        params.put("code", code)
        params.put("oldPhone", oldPhone)
        return service.verifyOriginMobile(createBody(params)).simple()
    }

    fun changeNewMobile(
        code: String,
        oldPhone: String,
        newPone: String,
    ): Observable<BaseStateResult> {
        val params = OkRequestParams()
        params.put("code", code)
        params.put("oldPhone", oldPhone)
        params.put("newPone", newPone)
        return service.changeNewMobile(createBody(params)).simple()
    }
}
