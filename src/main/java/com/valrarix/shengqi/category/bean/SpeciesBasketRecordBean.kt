/*
 * Carries one basket record whose fields Gson fills from the JSON keys named in the annotations,
 * and writes it to and rebuilds it from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in one order: two ints, three nullable strings,
 * then a long.
 */
package com.valrarix.shengqi.category.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SpeciesBasketRecordBean(
    @SerializedName("aliveBasketId") var aliveBasketId: Int = 0,
    @SerializedName("id") var id: Int = 0,
    @SerializedName("num") var num: String? = null,
    @SerializedName("operation") var operation: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("userId") var userId: Long = 0
) : Parcelable {

    /**
     * Changing the order of any write here without making the same change to the reads in
     * createFromParcel shifts every later value into the wrong field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(aliveBasketId)
        dest.writeInt(id)
        dest.writeString(num)
        dest.writeString(operation)
        dest.writeString(type)
        dest.writeLong(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpeciesBasketRecordBean> {
        override fun createFromParcel(parcel: Parcel): SpeciesBasketRecordBean {
            return SpeciesBasketRecordBean(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SpeciesBasketRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
