/*
 * Gives the presenter typed access to CollectApiService. The lambda tells ApiManager how to create
 * the service from its retrofit instance.
 */
package com.valrarix.shengqi.mine.collect

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.shengqi.mine.collect.bean.CollectListBean
import com.valrarix.shengqi.net.ApiManager

import io.reactivex.rxjava3.core.Observable

class CollectApiStore : ApiManager<CollectApiService>() {
    override val createService: () -> CollectApiService = {
        retrofit.create(CollectApiService::class.java)
    }

   
    /**
     * standard() turns the wrapped response into the bare page type, as the two declared return
     * types show.
     */
    fun getCollectList(): Observable<BasePageResult<CollectListBean>> = service.getCollectList().standard()
}
