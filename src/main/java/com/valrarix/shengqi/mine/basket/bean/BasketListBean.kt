/*
 * Holds one basket entry's name. Gson fills it from the "name" JSON field, and it can be passed
 * between Android components as a Parcelable.
 */
package com.valrarix.shengqi.mine.basket.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BasketListBean(
    @SerializedName("name")
    var name: String? = ""
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BasketListBean> {
        override fun createFromParcel(parcel: Parcel): BasketListBean {
            // The parcel holds only name, so this reads back the one string in the same order
            // writeToParcel wrote it.
            return BasketListBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<BasketListBean?> {
            return arrayOfNulls(size)
        }
    }

}
