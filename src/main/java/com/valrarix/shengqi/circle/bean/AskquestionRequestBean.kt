package com.valrarix.shengqi.circle.bean

import com.google.gson.annotations.SerializedName

/**
 * Body of a new question post: title and text with the uploaded image and video urls.
 */
class AskquestionRequestBean {
    @SerializedName("content") var content: String = ""
    @SerializedName("title") var title: String = ""
    @SerializedName("viewLevel") var viewLevel: String = ""
    @SerializedName("postType") var postType: Int = 0
    /**
     * Both lists start empty rather than null, so a question with no media still sends [] for
     * images and videos.
     */
    @SerializedName("images") var images: List<String> = ArrayList()
    @SerializedName("videos") var videos: List<String> = ArrayList()
}
