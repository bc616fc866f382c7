/*
 * A Parcelable payload with no fields: it writes nothing and its parcel constructor reads nothing,
 * so every round trip yields a fresh, empty Data.
 */
package com.valrarix.shengqi.category.bean

import android.os.Parcel
import android.os.Parcelable

class Data() : Parcelable {
    constructor(parcel: Parcel) : this() {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
