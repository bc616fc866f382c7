/*
 * Holds one delivery address as it is sent and received in JSON. Gson maps each field by the name
 * in @SerializedName, and Parcelize lets the object be passed between Android components. Every
 * field has a default, so an empty instance can be built.
 */
package com.valrarix.shengqi.mine.address.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 地址管理表
 *
 */
@Parcelize
data class AddressBean(
    /**
     * 详细地址
     */
    @SerializedName("addressName")
    var addressName: String? = null,

    /**
     * 所属区域
     */
    @SerializedName("area")
    var area: String? = null,

    /**
     * 所属城市
     */
    @SerializedName("city")
    var city: String? = null,

    /**
     * 详细地址
     */
    @SerializedName("detailAddress")
    var detailAddress: String? = null,

    /**
     * 地址Id
     */
    @SerializedName("id")
    var id: Long = 0,

    /**
     * 默认地址 1.是 0.否;
     */
    @SerializedName("isDefault")
    var isDefault: Int = 0,

    /**
     * 收货人
     */
    @SerializedName("name")
    var name: String? = null,

    /**
     * 联系方式
     */
    @SerializedName("phone")
    var phone: String? = null,

    /**
     * 所属省
     */
    @SerializedName("province")
    var province: String? = null,

): Parcelable {

    /**
     * True only when isDefault is exactly 1, so 0 and any other value count as not default.
     */
    fun addressIsDefault(): Boolean = isDefault == 1
}
