/*
 * Holds one planted species as Gson parses it, and carries it between Android components as a
 * Parcelable. The private Parcel constructor must read fields in exactly the order writeToParcel
 * writes them. growthCycle is preceded by a 1/0 presence flag. info is always written and read
 * with no flag, so it must never be null.
 */
package com.valrarix.shengqi.landlord.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.valrarix.shengqi.category.bean.SpeciesGrowthCycleBean
import com.valrarix.shengqi.category.bean.SpeciesInfoBean
import kotlinx.parcelize.parcelableCreator

/**
 * Most fields default to an empty string, zero or null, but info has no default and is non-null in
 * Kotlin.
 */
data class LandlordHomeBean(
    /**
     * cycleStartTime :
     * cycleSurplusDays : 0
     * growthCycle :
     * growthCycleId : 0
     * id : 0
     * info :
     * plantDays : 0
     * speciesInfoId : 0
     * speciesNickName :
     */
    @SerializedName("cycleStartTime")
    var cycleStartTime: String? = "",
    @SerializedName("cycleSurplusDays")
    var cycleSurplusDays: Int = 0,
    @SerializedName("growthCycle")
    var growthCycle: SpeciesGrowthCycleBean? = null,
    @SerializedName("growthCycleId")
    var growthCycleId: Long = 0,
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("info")
    var info: SpeciesInfoBean,
    @SerializedName("plantDays")
    var plantDays: Int = 0,
    @SerializedName("speciesInfoId")
    var speciesInfoId: Long = 0,
    @SerializedName("speciesNickName")
    var speciesNickName: String? = "",
) : Parcelable {

    /**
     * The int read before growthCycle selects the branch: a 0 written for a missing cycle gives
     * null, and the next read is growthCycleId.
     */
    @SuppressLint("ParcelClassLoader")
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else SpeciesGrowthCycleBean.CREATOR.createFromParcel(parcel),
        parcel.readLong(), parcel.readLong(),
        parcelableCreator<SpeciesInfoBean>().createFromParcel(parcel),
        parcel.readInt(), parcel.readLong(), parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cycleStartTime)
        parcel.writeInt(cycleSurplusDays)
        // let returns Unit, which is non-null, so the elvis branch writes 0 only when growthCycle
        // is null, and each path writes exactly one flag.
        growthCycle?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeLong(growthCycleId)
        parcel.writeLong(id)
        // Written with no presence flag, and read back through
        // parcelableCreator<SpeciesInfoBean>().
        info.writeToParcel(parcel, flags)
        parcel.writeInt(plantDays)
        parcel.writeLong(speciesInfoId)
        parcel.writeString(speciesNickName)
    }

    /**
     * Android looks up this creator under the name CREATOR when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<LandlordHomeBean> {
        override fun createFromParcel(parcel: Parcel): LandlordHomeBean {
            return LandlordHomeBean(parcel)
        }

        override fun newArray(size: Int): Array<LandlordHomeBean?> {
            return arrayOfNulls(size)
        }
    }

}
