/*
 * One achievement entry, with a nullable name mapped from the JSON "name" field; it is parcelable.
 */
package com.valrarix.shengqi.mine.achievement.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AchievementListBean(
    @SerializedName("name")
    var name: String? = ""
) : Parcelable
