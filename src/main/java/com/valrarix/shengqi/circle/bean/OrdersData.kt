/*
 * Pairs a column, read from the JSON key "column" into countId, with an ascending flag.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class OrdersData(
    @SerializedName("column")
    val countId: String,
        @SerializedName("asc")
    val asc: Boolean
) :Parcelable
