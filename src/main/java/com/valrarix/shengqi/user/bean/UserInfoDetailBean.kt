package com.valrarix.shengqi.user.bean

import com.google.gson.annotations.SerializedName

/**
 * A user's profile with his counts; the profile editor changes it in place and sends it back.
 * sex 1 is male. followStatus 1 means the current user follows him.
 */
data class UserInfoDetailBean(
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("sex") var sex: Int = 0,
    @SerializedName("birthday") var birthday: String? = null,
    @SerializedName("area") var area: String? = null,
    @SerializedName("signature") var signature: String? = null,
    @SerializedName("createdTime") var createdTime: String? = null,
    @SerializedName("likeNum") var likeNum: Int = 0,
    @SerializedName("fansNum") var fansNum: Int = 0,
    @SerializedName("followNum") var followNum: Int = 0,
    @SerializedName("collectNum") var collectNum: Int = 0,
    @SerializedName("followStatus") var followStatus: Int = 0
)
