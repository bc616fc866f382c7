/*
 * Holds the hotCategoryList and topicList arrays of a parsed response as Parcelable lists.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Both lists are MutableList, so callers can add or remove entries in place after Gson fills them.
 */
@Parcelize
data class HotCategoryyData(
    @SerializedName("hotCategoryList") val hotCategoryList: MutableList<HotCategoryyHotCategory>,
    @SerializedName("topicList") val topicList: MutableList<HotCategoryyTopic>
) : Parcelable
