/*
 * Exposes the basket list to presenters, using the inherited standard helper to turn the wrapped
 * response into an Observable of the page itself.
 */
package com.valrarix.shengqi.mine.basket

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.shengqi.mine.basket.bean.BasketListBean
import com.valrarix.shengqi.net.ApiManager

import io.reactivex.rxjava3.core.Observable

/**
 * Description: 接口仓库
 */
class BasketApiStore : ApiManager<BasketApiService>() {

    override val createService: () -> BasketApiService = {
        retrofit.create(BasketApiService::class.java)
    }

    fun getBasketList(): Observable<BasePageResult<BasketListBean>> =
        standard(service.getBasketList())

}
