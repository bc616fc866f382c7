package com.valrarix.shengqi.circle.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 名称：HotCategoryyBean
 * 描述：热点主题bean
 */
@Parcelize
class HotCategoryyBean(
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: HotCategoryyData,
    @SerializedName("err") val err: String,
    @SerializedName("isError") val isError: Boolean,
    @SerializedName("isSuccess") val isSuccess: Boolean,
    @SerializedName("msg") val msg: String,
    @SerializedName("timestamp") val timestamp: String
) : Parcelable
