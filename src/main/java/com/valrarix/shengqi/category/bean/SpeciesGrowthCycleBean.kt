/*
 * Holds one growth-cycle stage of a species as decoded by Gson, and writes it to and rebuilds it
 * from an Android Parcel in a fixed field order: int, long, two strings, long. Unlike the other
 * beans, this is a plain class, so it has no generated equals, copy or toString.
 */
package com.valrarix.shengqi.category.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SpeciesGrowthCycleBean(
    @SerializedName("growthDays") var growthDays: Int = 0,
    @SerializedName("id") var id: Long = 0,
    @SerializedName("images") var images: String? = "",
    @SerializedName("name") var name: String? = "",
    @SerializedName("speciesInfoId") var speciesInfoId: Long = 0
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(growthDays)
        dest.writeLong(id)
        // images and name default to empty strings but can still be set to null. writeString and
        // readString carry a null through unchanged.
        dest.writeString(images)
        dest.writeString(name)
        dest.writeLong(speciesInfoId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpeciesGrowthCycleBean> {
        override fun createFromParcel(parcel: Parcel): SpeciesGrowthCycleBean {
            return SpeciesGrowthCycleBean(
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SpeciesGrowthCycleBean?> {
            return arrayOfNulls(size)
        }
    }
}
