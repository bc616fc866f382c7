/*
 * Holds one record decoded by Gson, including its nested child records in childList. @Parcelize
 * generates the Parcelable code, so a decoded item can be passed whole between Android components.
 * Each @SerializedName fixes the JSON key, so the properties can be renamed without changing the
 * wire format.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.util.ArrayList

/**
 * Parcelize writes every constructor property, so TwoChildListBean must be a type Parcelize can
 * write for childList to be parcelled.
 */
@Parcelize
data class OneChildListBean(
        @SerializedName("childList")
    val childList: ArrayList<TwoChildListBean>,
        @SerializedName("content")
    val content: String,
        @SerializedName("likeNum")
    val likeNum: Int,
        @SerializedName("userId")
    val userId: String,
        @SerializedName("parentId")
    val parentId: String,
        @SerializedName("iconUrl")
    val iconUrl: String,
        @SerializedName("id")
    val id: String,
        @SerializedName("flag")
    val flag: String,
        @SerializedName("icon")
    val icon: String,
        @SerializedName("createdTime")
    val createdTime: String,
        @SerializedName("topicName")
    val topicName: String,
        @SerializedName("commentNum")
    val commentNum: Int,
        @SerializedName("name")
    val name: String,
        @SerializedName("images")
    val images: String,
        @SerializedName("unLikeNum")
    val unLikeNum: Int,
        @SerializedName("postId")
    val postId: String,
        @SerializedName("topicCategoryId")
    val topicCategoryId: String,
        @SerializedName("topicId")
    val topicId: String,
        @SerializedName("topicCategoryName")
    val topicCategoryName: String
) :Parcelable
