/*
 * Maps the topic directory reply as nested Kotlin data classes: DataBean holds the hot list and
 * the tag list, and each tag holds its topics. Every property has a default, so a missing key
 * leaves an empty string, zero, "0" or an empty list rather than null.
 */
package com.valrarix.shengqi.circle.bean

import com.google.gson.annotations.SerializedName

/**
 * The topic directory: the hot topics, and the topic categories (tags) each with their topics.
 * isselect, visibility and lefttopicId are set on the client to drive the two-pane picker;
 * bannerUrls arrives as a JSON array written in a string.
 */
data class TopicHotCategoryListBean(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("data") var data: DataBean = DataBean()
) {
    data class DataBean(
        @SerializedName("hotTopicList") var hotTopicList: List<HotCategoryListBean> = ArrayList(),
        @SerializedName("topicList") var topicList: List<TopicListBean> = ArrayList()
    ) {
        /**
         * topics is an ArrayList rather than a read-only List, so it can be changed in place after
         * parsing; isselect and visibility start at "0" and lefttopicId at an empty string, yet
         * they keep SerializedName keys, so a server key of the same name would overwrite them.
         */
        data class TopicListBean(
            @SerializedName("tagId") var tagId: String = "",
            @SerializedName("tagName") var tagName: String = "",
            @SerializedName("topics") var topics: ArrayList<CategoryListBean> = ArrayList(),
            @SerializedName("topicCategoryId") var topicCategoryId: String = "",
            @SerializedName("iconUrl") var iconUrl: String = "",
            @SerializedName("involvedNum") var involvedNum: Int = 0,
            @SerializedName("isselect") var isselect: String = "0",
            @SerializedName("visibility") var visibility: String = "0",
            @SerializedName("lefttopicId") var lefttopicId: String = ""
        ) {
            /**
             * A topic under a tag has the same isselect and visibility pair as its tag, so each
             * level tracks its own selection.
             */
            data class CategoryListBean(
                @SerializedName("id") var id: String = "",
                @SerializedName("tagId") var tagId: String = "",
                @SerializedName("topicName") var topicName: String = "",
                @SerializedName("iconUrl") var iconUrl: String = "",
                @SerializedName("bannerUrl") var bannerUrl: String = "",
                @SerializedName("bannerUrls") var bannerUrls: String = "",
                @SerializedName("involvedNum") var involvedNum: Int = 0,
                @SerializedName("isselect") var isselect: String = "0",
                @SerializedName("visibility") var visibility: String = "0"
            )
        }

        /**
         * A hot topic has no isselect or visibility fields, so hot entries carry no selection
         * state of their own.
         */
        data class HotCategoryListBean(
            @SerializedName("id") var id: String = "",
            @SerializedName("topicName") var topicName: String = "",
            @SerializedName("topicCategoryName") var topicCategoryName: String = "",
            @SerializedName("description") var description: String = "",
            @SerializedName("bannerUrl") var bannerUrl: String = "",
            @SerializedName("bannerUrls") var bannerUrls: String = "",
            @SerializedName("involvedNum") var involvedNum: Int = 0
        )
    }
}
