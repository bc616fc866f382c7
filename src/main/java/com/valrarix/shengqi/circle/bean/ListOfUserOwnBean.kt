package com.valrarix.shengqi.circle.bean

import com.google.gson.annotations.SerializedName

/**
 * One page of a user's own posts. fileType tells a text, image or video post apart.
 */
class ListOfUserOwnBean {
    @SerializedName("code") var code: Int = 0
    /**
     * data is nullable, so a reply without it leaves null here. Check it before reading records.
     */
    @SerializedName("data") var data: DataBean? = null

    class DataBean {
        @SerializedName("total") var total: Int = 0
        /**
         * records may be null too, independent of total.
         */
        @SerializedName("records") var records: List<RecordsBean>? = null

        /**
         * isLike is a string here but an int in RecordsBean, so mind the type when moving a record
         * between them.
         */
        data class RecordsBean(
            @SerializedName("id") var id: String = "",
            @SerializedName("userName") var userName: String = "",
            @SerializedName("userIcon") var userIcon: String = "",
            @SerializedName("content") var content: String = "",
            @SerializedName("likeNum") var likeNum: Int = 0,
            @SerializedName("fileType") var fileType: Int = 0,
            @SerializedName("images") var images: List<String> = ArrayList(),
            @SerializedName("videos") var videos: List<String> = ArrayList(),
            @SerializedName("isLike") var isLike: String = "",
            // Not read here, but carried in the "json" extra to the post detail screen.
            @SerializedName("userId") var userId: String = "",
            @SerializedName("title") var title: String = "",
            @SerializedName("createdTime") var createdTime: String = ""
        )
    }
}
