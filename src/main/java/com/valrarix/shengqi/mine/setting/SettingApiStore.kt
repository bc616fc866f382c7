/*
 * Wraps SettingApiService calls: logoff goes through simple for a state-only result, while the
 * push-setting calls go through standard, which yields the unwrapped payload type.
 */
package com.valrarix.shengqi.mine.setting

import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.createBody
import com.valrarix.shengqi.net.ApiManager
import com.valrarix.shengqi.net.params.OkRequestParams
import io.reactivex.rxjava3.core.Observable

class SettingApiStore :ApiManager<SettingApiService>(){
    fun logoff(): Observable<BaseStateResult> = simple(service.logoff())

    fun getPushSettingConfig(userId: Long): Observable<List<PushSettingConfigBean>> =
        standard(service.getPushSettingConfig(userId))

    fun postPushSettingConfig(
        isOpen  : Boolean,
        type    : Int,
        userId  : Long
    ): Observable<PushSettingConfigBean> = standard(
        service.postPushSettingConfig(
            createBody(OkRequestParams().apply {
                // The flag is sent as "1" when open and "0" otherwise, and the numbers as decimal
                // strings, e.g. type 2 and userId 15 become "2" and "15".
                put("isOpen",if(isOpen) "1" else "0")
                put("type",type.toString())
                put("userId",userId.toString())
            })
        )
    )

    override val createService: () -> SettingApiService = {
        retrofit.create(SettingApiService::class.java)
    }


}
