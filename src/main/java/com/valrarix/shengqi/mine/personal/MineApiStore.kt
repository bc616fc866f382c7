/*
 * Wraps MineApiService for callers: the inherited ApiManager supplies retrofit and service, and
 * this class only says how to build the service and passes each raw call through standard or
 * simple. The two reads come back as a UserInfoDetailBean. The three update methods all send a PUT
 * to the same modifyUser endpoint and differ only in which fields they put into the request
 * params.
 */
package com.valrarix.shengqi.mine.personal

import com.google.gson.Gson
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.createBody
import com.valrarix.shengqi.net.ApiManager
import com.valrarix.shengqi.net.params.OkRequestParams
import com.valrarix.shengqi.user.bean.UserInfoDetailBean

import io.reactivex.rxjava3.core.Observable

class MineApiStore : ApiManager<MineApiService>() {
    override val createService: () -> MineApiService = {
        retrofit.create(MineApiService::class.java)
    }

    fun getUserInfoOverview(): Observable<UserInfoDetailBean> {
        return standard(service.getUserInfoOverview())
    }

    fun getUserInfoDetail(userId: Long): Observable<UserInfoDetailBean> {
        return standard(service.getUserInfoDetail(userId))
    }

    fun modifyUserInfo(
        userId: Long,
        userinfo: UserInfoDetailBean
    ): Observable<BaseStateResult> {
        // id is always sent as a string; the optional text fields are added only when non-blank,
        // so blank values are left out of the body rather than sent.
        var params = OkRequestParams()
        params.put("id", userId.toString())
        if (!userinfo.icon.isNullOrBlank())
            params.put("icon", userinfo.icon)
        if (!userinfo.name.isNullOrBlank())
            // The name is trimmed before sending, e.g. " abc " goes out as "abc".
            params.put("name", userinfo.name?.trim())
        // Unlike the other fields, sex is put without a blank check, whatever its value.
        params.put("sex", userinfo.sex)
        if (!userinfo.birthday.isNullOrBlank())
            params.put("birthday", userinfo.birthday)
        if (!userinfo.area.isNullOrBlank())
            params.put("area", userinfo.area)
        if (!userinfo.signature.isNullOrBlank())
            params.put("signature", userinfo.signature)
        println("--->modifyUserInfo:${Gson().toJson(params)}")
        return simple(service.modifyUserInfo(createBody(params)))
    }

    fun modifyUserInfoSlogan(
        userId: Long,
        signature: String
    ): Observable<BaseStateResult> {
        var params = OkRequestParams()
        params.put("id", userId.toString())
        params.put("signature", signature)
        return simple(service.modifyUserInfo(createBody(params)))
    }

    fun modifyUserInfoAvatar(
        userId: Long,
        avatar: String?
    ): Observable<BaseStateResult> {
        var params = OkRequestParams()
        params.put("id", userId.toString())
        // avatar is put even when null; how a null value is handled is left to OkRequestParams.
        params.put("icon", avatar)
        return simple(service.modifyUserInfo(createBody(params)))
    }

}
