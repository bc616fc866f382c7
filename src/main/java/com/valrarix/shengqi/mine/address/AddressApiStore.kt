/*
 * Wraps the AddressApiService calls for the address screens, building request bodies from plain
 * arguments. Each method fills an OkRequestParams map or a page body, turns it into a RequestBody
 * and passes the service Observable through the ApiManager helpers. It uses simple for the
 * state-only calls and standard for the list, whose return type shows that it unwraps the response
 * envelope down to the page payload.
 */
package com.valrarix.shengqi.mine.address

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.createBody
import com.valrarix.shengqi.createPageRequestBody
import com.valrarix.shengqi.mine.address.bean.AddressBean
import com.valrarix.shengqi.net.ApiManager
import com.valrarix.shengqi.net.params.OkRequestParams

import io.reactivex.rxjava3.core.Observable

class AddressApiStore : ApiManager<AddressApiService>() {
    /**
     * Supplies the ApiManager base class with a Retrofit implementation of AddressApiService,
     * built from its retrofit instance.
     */
    override val createService: () -> AddressApiService = { retrofit.create(AddressApiService::class.java) }

    /**
     * 添加收货地址
     */
    fun insertAddress(
        name: String, phone: String, province: String, city: String,
        area: String, addressName: String, detailAddress: String, isDefault: Int
    ): Observable<BaseStateResult> {
        // The keys are the body field names; isDefault is put as an Int while every other value is
        // text.
        val params = OkRequestParams()
        params.put("name", name)
        params.put("phone", phone)
        params.put("province", province)
        params.put("city", city)
        params.put("area", area)
        params.put("addressName", addressName)
        params.put("detailAddress", detailAddress)
        params.put("isDefault", isDefault)
        return simple(service.insertAddress(createBody(params)))
    }

    /**
     * 删除收货地址
     */
    fun deleteAddress(id: Long): Observable<BaseStateResult> {
        return simple(service.deleteAddress(id))
    }

    /**
     * 收货地址列表
     */
    fun getAddressList(current: Int, size: Int): Observable<BasePageResult<AddressBean>> {
        // current is the page number, which the list presenter starts at 1, and size is the number
        // of rows per page.
        return standard(service.getAddressList(createPageRequestBody(current, size = size)))
    }

    /**
     * 修改收货地址
     */
    fun modifyAddress(
        id: Long, name: String, phone: String, province: String, city: String,
        area: String, addressName: String, detailAddress: String, isDefault: Int
    ): Observable<BaseStateResult> {
        val params = OkRequestParams()
        // Same body as insertAddress plus the id, put as its decimal text rather than as a number.
        params.put("id", id.toString())
        params.put("name", name)
        params.put("phone", phone)
        params.put("province", province)
        params.put("city", city)
        params.put("area", area)
        params.put("addressName", addressName)
        params.put("detailAddress", detailAddress)
        params.put("isDefault", isDefault)
        return simple(service.modifyAddress(createBody(params)))
    }
}
