/*
 * Holds one region record for a species, with province, city and district names and their codes.
 * Gson maps it from JSON, and it is Parcelable so it can be passed between Android components.
 */
package com.valrarix.shengqi.category.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SpeciesAreaBean (
    @SerializedName("area")
    var area: String? = null,  // 区县名称

    @SerializedName("areaCode")
    var areaCode: String? = null,  // 区县代码

    @SerializedName("city")
    var city: String? = null,  // 城市名称

    @SerializedName("cityCode")
    var cityCode: String? = null,  // 城市代码

    @SerializedName("province")
    var province: String? = null,  // 省份名称

    @SerializedName("provinceCode")
    var provinceCode: String? = null,  // 省份代码

    @SerializedName("speciesInfoId")
    var speciesInfoId: Int = 0  // 物种信息 ID
) : Parcelable {
    /**
     * The six strings go first and the int speciesInfoId last. createFromParcel reads in this same
     * order, so reordering either side shifts every value into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(area)
        parcel.writeString(areaCode)
        parcel.writeString(city)
        parcel.writeString(cityCode)
        parcel.writeString(province)
        parcel.writeString(provinceCode)
        parcel.writeInt(speciesInfoId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpeciesAreaBean> {
        override fun createFromParcel(parcel: Parcel): SpeciesAreaBean {
            // Arguments are positional: area, areaCode, city, cityCode, province, provinceCode,
            // then speciesInfoId; null strings come back as null.
            return SpeciesAreaBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SpeciesAreaBean?> {
            return arrayOfNulls(size)
        }
    }
}
