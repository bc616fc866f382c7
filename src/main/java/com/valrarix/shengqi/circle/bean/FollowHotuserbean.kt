package com.valrarix.shengqi.circle.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 推荐用户列表数据
 */
@Parcelize
data class FollowHotuserbean(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: FollowHotuserData,
    @SerializedName("err") val err: String,
    @SerializedName("isError") val isError: Boolean,
    @SerializedName("isSuccess") val isSuccess: Boolean,
    @SerializedName("msg") val msg: String,
    @SerializedName("timestamp") val timestamp: String
) : Parcelable
