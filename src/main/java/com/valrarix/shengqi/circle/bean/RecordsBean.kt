package com.valrarix.shengqi.circle.bean

import com.google.gson.annotations.SerializedName

/**
 * A post as handed between screens in the "json" extra (and built from a message for the detail
 * screen); the detail screen loads the rest by id.
 */
data class RecordsBean(
    @SerializedName("id") var id: String = "",
    @SerializedName("userId") var userId: String = "",
    @SerializedName("userIcon") var userIcon: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("content") var content: String = "",
    @SerializedName("createdTime") var createdTime: String = "",
    @SerializedName("images") var images: List<String> = ArrayList(),
    @SerializedName("videos") var videos: List<String> = ArrayList(),
    @SerializedName("isLike") var isLike: Int = 0,
    @SerializedName("likeNum") var likeNum: Int = 0
)
