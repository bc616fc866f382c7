/*
 * Holds one nullable name and carries it between Android components as a Parcelable. writeToParcel
 * writes the name as a single string, and CREATOR rebuilds the bean through the Parcel
 * constructor, which reads that string back in the same order.
 */
package com.valrarix.shengqi.mine.collect.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CollectListBean(
    @SerializedName("")
    var name: String? = ""
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectListBean> {
        override fun createFromParcel(parcel: Parcel): CollectListBean {
            return CollectListBean(parcel)
        }

        override fun newArray(size: Int): Array<CollectListBean?> {
            return arrayOfNulls(size)
        }
    }
}
