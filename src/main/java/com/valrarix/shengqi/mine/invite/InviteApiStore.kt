/*
 * Gives callers the invited-user list: it calls InviteApiService and uses standard to turn the
 * wrapped response into an Observable of the plain list.
 */
package com.valrarix.shengqi.mine.invite

import com.valrarix.shengqi.mine.invite.bean.InviteListBean
import com.valrarix.shengqi.net.ApiManager
import io.reactivex.rxjava3.core.Observable

class InviteApiStore : ApiManager<InviteApiService>() {

    fun getInviteList(): Observable<List<InviteListBean>> {
        return standard(service.getInviteList())
    }

    override val createService: () -> InviteApiService = { retrofit.create(InviteApiService::class.java) }
}
