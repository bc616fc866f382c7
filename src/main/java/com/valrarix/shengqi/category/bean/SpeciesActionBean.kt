/*
 * Describes a species action parsed by Gson from JSON keys, with every property optional, and
 * makes it Parcelable so it can be passed between Android components.
 */
package com.valrarix.shengqi.category.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpeciesActionBean (
    @SerializedName("actionName")
    var actionName: String? = null,  // 行为名称

    @SerializedName("code")
    var code: String? = null,  // 行为代码

    @SerializedName("description")
    var description: String? = null,  // 行为描述

    @SerializedName("id")
    var id: Int = 0,  // 行为唯一标识符

    @SerializedName("image")
    var image: String? = null,  // 行为图片链接

    @SerializedName("type")
    var type: String? = null   // 行为类型
) : Parcelable {
    /**
     * A Parcel carries no field names, so this write order must match the constructor argument
     * order in createFromParcel; null strings are written as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionName)
        parcel.writeString(code)
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeString(image)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpeciesActionBean> {
        override fun createFromParcel(parcel: Parcel): SpeciesActionBean {
            // Positional arguments are actionName, code, description, id, image and type, matching
            // the write order.
            return SpeciesActionBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SpeciesActionBean?> {
            return arrayOfNulls(size)
        }
    }
}
