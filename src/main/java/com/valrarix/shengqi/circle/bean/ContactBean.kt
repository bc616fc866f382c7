/*
 * Parcelable wrapper that Gson fills from the JSON key "information0".
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactBean(
    @SerializedName("information0")
    val information0: Information0
) : Parcelable
