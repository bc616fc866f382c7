/*
 * Declares the Retrofit endpoints for adding, listing, modifying and deleting a user's delivery
 * addresses, each returning an RxJava Observable. Add, list and modify send a prebuilt
 * RequestBody, while delete puts the address id in the URL path.
 */
package com.valrarix.shengqi.mine.address

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.common.base.bean.BaseResponseResult
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.mine.address.bean.AddressBean

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface AddressApiService {
    /**
     * 添加收货地址
     */
    @POST("/user-centre/aliveUserAddress/add")
    fun insertAddress(@Body requestBody: RequestBody): Observable<BaseStateResult>

    /**
     * 删除收货地址
     */
    @HTTP(method = "DELETE", path = "/user-centre/aliveUserAddress/delete/{id}", hasBody = true)
    fun deleteAddress(@Path("id") addressId: Long): Observable<BaseStateResult>

    /**
     * 收货地址列表
     */
    @POST("/user-centre/aliveUserAddress/page")
    fun getAddressList(@Body requestBody: RequestBody): Observable<BaseResponseResult<BasePageResult<AddressBean>>>

    /**
     * 修改收货地址
     */
    @PUT("/user-centre/aliveUserAddress/modify")
    fun modifyAddress(@Body requestBody: RequestBody): Observable<BaseStateResult>
}
