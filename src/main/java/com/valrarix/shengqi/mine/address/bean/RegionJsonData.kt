/*
 * Top-level wrapper whose data array holds ProvinceData entries.
 */
package com.valrarix.shengqi.mine.address.bean

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A missing data key leaves an empty list.
 */
@Parcelize
data class RegionJsonData(
    @SerializedName("data")
    val data: List<ProvinceData> = ArrayList()
) : Parcelable
