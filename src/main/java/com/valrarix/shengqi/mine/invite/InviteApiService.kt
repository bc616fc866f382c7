/*
 * Declares the Retrofit GET that fetches the users this account has invited, as a wrapped list of
 * InviteListBean.
 */
package com.valrarix.shengqi.mine.invite

import com.valrarix.common.base.bean.BaseResponseResult
import com.valrarix.shengqi.mine.invite.bean.InviteListBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface InviteApiService {

    @GET("/user-centre/aliveUser/invitationUsers")
    fun getInviteList(): Observable<BaseResponseResult<List<InviteListBean>>> //BaseResponseResult用来封装请求返回的数据

}
