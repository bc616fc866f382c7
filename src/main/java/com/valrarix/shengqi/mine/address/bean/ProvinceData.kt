/*
 * Holds one province parsed from region JSON, with its cities nested under children, and can be
 * passed between Android components as a Parcelable.
 */
package com.valrarix.shengqi.mine.address.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so the class also gets a no-argument constructor; Gson can use
 * it, leaving absent JSON fields at their defaults rather than null.
 */
@Parcelize
data class ProvinceData @JvmOverloads constructor(
    /**
     * children : [{"children":[{"children":[],"code":"421201","name":"咸安区","province":"湖北省"}],"code":"421200","name":"咸宁市","province":"湖北省"}]
     * code : 420000
     * name : 湖北省
     * province : 湖北省
     */
    @SerializedName("children")
    val children: ArrayList<CityData> = ArrayList(),
    @SerializedName("code")
    val code: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("province")
    val province: String = ""
) : Parcelable
