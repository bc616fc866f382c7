/*
 * A Gson-decoded response envelope that carries a TopicData payload along with code, message and
 * flag fields.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * This is a plain class rather than a data class, so it gets no generated equals, hashCode or
 * copy.
 */
@Parcelize
class TopicBean(
        @SerializedName("code")
    val code: Int,
        @SerializedName("data")
    val data: TopicData,
        @SerializedName("err")
    val err: String,
        @SerializedName("isError")
    val isError: Boolean,
        @SerializedName("isSuccess")
    val isSuccess: Boolean,
        @SerializedName("msg")
    val msg: String,
        @SerializedName("timestamp")
    val timestamp: String
) :Parcelable
