/*
 * Maps the full reply for one post as Kotlin data classes, with the post in DataBean and each of
 * its topics in PostTopicListBean. Every property has a default, so the classes get a no-argument
 * constructor and a missing key keeps its default instead of null.
 */
package com.valrarix.shengqi.circle.bean

import com.google.gson.annotations.SerializedName

/**
 * One post in full: author, text, images, place, counts, the viewer's like and follow state and
 * the topics it was posted under.
 */
data class TopicDetailbean(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("data") var data: DataBean = DataBean()
) {
    /**
     * isLike is a string here while isFollow, likeNum and commentNum are ints, so checks on the
     * like state compare strings.
     */
    data class DataBean(
        @SerializedName("id") var id: String = "",
        @SerializedName("userId") var userId: String = "",
        @SerializedName("userName") var userName: String = "",
        @SerializedName("userIcon") var userIcon: String = "",
        @SerializedName("content") var content: String = "",
        @SerializedName("createdTime") var createdTime: String = "",
        @SerializedName("images") var images: List<String> = ArrayList(),
        @SerializedName("province") var province: String = "",
        @SerializedName("address") var address: String = "",
        @SerializedName("ipCity") var ipCity: String = "",
        @SerializedName("likeNum") var likeNum: Int = 0,
        @SerializedName("commentNum") var commentNum: Int = 0,
        @SerializedName("isLike") var isLike: String = "",
        @SerializedName("isFollow") var isFollow: Int = 0,
        @SerializedName("postTopicList") var postTopicList: List<PostTopicListBean> = ArrayList()
    ) {
        /**
         * Each topic entry has its own id, name, description, icon and postNum, independent of the
         * post's fields above.
         */
        data class PostTopicListBean(
            @SerializedName("topicId") var topicId: String = "",
            @SerializedName("topicName") var topicName: String = "",
            @SerializedName("description") var description: String = "",
            @SerializedName("postNum") var postNum: Int = 0,
            @SerializedName("iconUrl") var iconUrl: String = ""
        )
    }
}
