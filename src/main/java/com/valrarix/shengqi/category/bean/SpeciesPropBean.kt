/*
 * Models one prop a user holds, with its count, name, image and target, as Gson reads it from
 * JSON; Parcelize makes it Parcelable for passing between screens.
 */
package com.valrarix.shengqi.category.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpeciesPropBean(
        @SerializedName("description") var description: String? = null,
        @SerializedName("image") var image: String? = null,
        @SerializedName("num") var num: Int = 0,
        @SerializedName("propsFile") var propsFile: String? = null,
        @SerializedName("propsId") var propsId: Int = 0,
        @SerializedName("propsName") var propsName: String? = null,
        @SerializedName("type") var type: String? = null,
        @SerializedName("useTarget") var useTarget: Int = 0,
        @SerializedName("userId") var userId: Long = 0L
) : Parcelable
