/*
 * Models one stage of a species life cycle as Gson reads it from JSON, and is Parcelable so it can
 * travel in a Bundle or Intent.
 */
package com.valrarix.shengqi.category.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * All parameters have defaults, so keys missing from the JSON keep 0, null or an empty images
 * list.
 */
@Parcelize
data class SpeciesLifeCircleBean(
        @SerializedName("growthDays") var growthDays: Int = 0,
        @SerializedName("id") var id: Int = 0,
        @SerializedName("images") var images: MutableList<String> = ArrayList(),
        @SerializedName("name") var name: String? = null,
        @SerializedName("speciesInfoId") var speciesInfoId: Int = 0
) : Parcelable
