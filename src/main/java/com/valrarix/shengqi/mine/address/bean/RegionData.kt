/*
 * Holds regions as three lists, one per tier: provinces, then cities, then areas.
 */
package com.valrarix.shengqi.mine.address.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Each tier nests one list deeper than the one above it, so an area is reached by three indexes.
 */
@Parcelize
data class RegionData @JvmOverloads constructor(
    @SerializedName("provinceData")
    val provinceData: List<AreaData> = ArrayList(),
    @SerializedName("cityData")
    val cityData: List<List<AreaData>> = ArrayList(),
    @SerializedName("areaData")
    val areaData: List<List<List<AreaData>>> = ArrayList()
) : Parcelable
