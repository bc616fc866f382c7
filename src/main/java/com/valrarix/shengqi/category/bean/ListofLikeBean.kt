/*
 * Maps a page of liked posts from JSON by the SerializedName keys. Every parameter has a default,
 * so Kotlin gives each class a no-arg constructor, and a key left out of the JSON keeps its empty
 * default.
 */
package com.valrarix.shengqi.category.bean

import com.google.gson.annotations.SerializedName

/**
 * One page of the posts the user liked.
 */
data class ListofLikeBean(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("data") var data: DataDTO = DataDTO()
) {
    data class DataDTO(
        @SerializedName("records") var records: List<RecordsDTO> = ArrayList()
    ) {
        /**
         * Unlike the other user's list, a record here has no fileType and the page has no total.
         */
        data class RecordsDTO(
            @SerializedName("id") var id: String = "",
            @SerializedName("content") var content: String = "",
            @SerializedName("userName") var userName: String = "",
            @SerializedName("userIcon") var userIcon: String = "",
            @SerializedName("likeNum") var likeNum: Int = 0,
            @SerializedName("images") var images: List<String> = ArrayList(),
            @SerializedName("videos") var videos: List<String> = ArrayList(),
            // Not read here, but carried in the "json" extra to the post detail screen.
            @SerializedName("userId") var userId: String = "",
            @SerializedName("title") var title: String = "",
            @SerializedName("createdTime") var createdTime: String = "",
            @SerializedName("isLike") var isLike: Int = 0
        )
    }
}
