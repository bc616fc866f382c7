/*
 * Retrofit endpoint for the basket list: a GET whose reply wraps a paged BasketListBean result
 * inside BaseResponseResult.
 */
package com.valrarix.shengqi.mine.basket

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.common.base.bean.BaseResponseResult
import com.valrarix.shengqi.mine.basket.bean.BasketListBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET

/**
 * Description: 接口api
 */
interface BasketApiService {

    @GET("/user-centre/aliveUserFollow/userFollows")
    fun getBasketList(): Observable<BaseResponseResult<BasePageResult<BasketListBean>>>

}
