/*
 * Holds one banner record parsed by Gson, each field read from the JSON key named in its
 * SerializedName annotation.
 */
package com.valrarix.shengqi.home

import com.google.gson.annotations.SerializedName

data class BannerData(
    @SerializedName("uuid")
    val uuid:String?,
    @SerializedName("bannerUrl")
    val bannerUrl:String?,
    @SerializedName("jumpUrl")
    val jumpUrl:String?,
    @SerializedName("sortNum")
    val sortNum:String?,
    @SerializedName("productType")
    val productType:Int
)
