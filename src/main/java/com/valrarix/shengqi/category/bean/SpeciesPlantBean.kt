/*
 * Models a species planted by one user, with growth cycle and day counts, as Gson reads it from
 * JSON; Parcelize generates the Parcelable code from the constructor properties.
 */
package com.valrarix.shengqi.category.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The property cycleStartTime is read from the key spelled cycleStatrtTime, so that annotation
 * string, not the property name, must match the payload.
 */
@Parcelize
data class SpeciesPlantBean(
        @SerializedName("cycleStatrtTime") var cycleStartTime: String? = null,
        @SerializedName("cycleSurplusDays") var cycleSurplusDays: Int = 0,
        @SerializedName("growthCycleId") var growthCycleId: Int = 0,
        @SerializedName("plantDays") var plantDays: Int = 0,
        @SerializedName("speciesInfoId") var speciesInfoId: Int = 0,
        @SerializedName("speciesNickName") var speciesNickName: String? = null,
        @SerializedName("userId") var userId: Long = 0L
) : Parcelable
