/*
 * Describes one city as parsed from JSON: its code, its name, its parent province and its counties
 * as AreaData entries. Through @JvmOverloads, a no-argument constructor gives empty strings and an
 * empty county list.
 */
package com.valrarix.shengqi.mine.address.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CityData @JvmOverloads constructor(
    @SerializedName("children")
    val children: ArrayList<AreaData> = ArrayList(),
    @SerializedName("city")
    val city: String = "",
    @SerializedName("code")
    val code: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("province")
    val province: String = "",
): Parcelable
