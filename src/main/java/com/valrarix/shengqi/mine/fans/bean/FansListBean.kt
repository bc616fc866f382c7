/*
 * Parcelable record for one user row in a fans or follow list, filled by Gson from JSON keys, some
 * of which differ from the property names (id, isFriend, isFollow). Every constructor parameter
 * has a default, so the class can be built with no arguments.
 */
package com.valrarix.shengqi.mine.fans.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FansListBean(
    @SerializedName("id")
    var userId: Long = 0L,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("icon")
    var icon: String = "",
    @SerializedName("signature")
    var signature: String = "",
    @SerializedName("code")
    var code: String = "",
    @SerializedName("plantingNum")
    var plantingNum: Int = 0,
    @SerializedName("breedingNum")
    var breedingNum: Int = 0,
    @SerializedName("isFriend")
    var friendStatus: Int = 0,
    @SerializedName("isFollow")
    var followStatus: Int = 0,
    @SerializedName("createdTime")
    var createdTime: String = ""
) : Parcelable
