/*
 * Holds one user entry that Gson fills from the JSON keys named in each annotation. It is
 * Parcelable, so it can be passed between Android components in an Intent or Bundle.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FollowHotuserRecord(
    @SerializedName("fansNum") val fansNum: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("isFollow") var isFollow: Int,
    @SerializedName("itemType") var itemType: Int,
    @SerializedName("name") val name: String,
    @SerializedName("userId") val userId: String,
    @SerializedName("imgList") var imgList: MutableList<String>,
    @SerializedName("videoList") var videoList: MutableList<String>,
    @SerializedName("images") var images: String,
    @SerializedName("videos") var videos: String,
    @SerializedName("phone") val phone: String

) : Parcelable
