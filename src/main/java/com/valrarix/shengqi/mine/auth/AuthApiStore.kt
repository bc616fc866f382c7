/*
 * Wraps AuthApiService for callers: each method packs its plain arguments into OkRequestParams,
 * turns them into a body with createBody, calls the Retrofit service and passes the resulting
 * Observable through the inherited simple helper.
 */
package com.valrarix.shengqi.mine.auth

import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.createBody
import com.valrarix.shengqi.net.ApiManager
import com.valrarix.shengqi.net.params.OkRequestParams

import io.reactivex.rxjava3.core.Observable

/**
 * Description: 接口仓库
 */
class AuthApiStore : ApiManager<AuthApiService>() {

    /**
     * Factory the ApiManager base asks for; retrofit.create turns the annotated interface into a
     * working client.
     */
    override val createService: () -> AuthApiService = {
        retrofit.create(AuthApiService::class.java)
    }

    fun userAuthApply(
        cardBack: String,
        cardPositive: String,
        idNumber: String,
        realName: String
    ): Observable<BaseStateResult> =
        simple(service.userAuthApply(
            OkRequestParams().apply {
                // Keys must match the server field names listed on AuthApiService.userAuthApply.
                put("cardBack", cardBack)
                put("cardPositive", cardPositive)
                put("idNumber", idNumber)
                put("realName", realName)
            }.createBody()
        ))

    fun getUserAuthStatus(): Observable<BaseStateResult> =
        simple(service.getUserAuthStatus())

    fun userAuthEdit(
        cardBack: String,
        cardPositive: String,
        code: String,
        id: Int,
        name: String
    ): Observable<BaseStateResult> =
        simple(service.userAuthEdit(
            OkRequestParams().apply {
                // The edit call sends code and name where the apply call sends idNumber and
                // realName, following the PUT parameter list.
                put("cardBack", cardBack)
                put("cardPositive", cardPositive)
                put("code", code)
                put("id", id)
                put("name", name)
            }.createBody()
        ))
}
