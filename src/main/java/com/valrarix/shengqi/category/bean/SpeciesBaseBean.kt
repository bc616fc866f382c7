/*
 * A base class tagged with a SpeciesBaseType, whose tag is parceled by its enum name.
 */
package com.valrarix.shengqi.category.bean

import android.os.Parcel
import android.os.Parcelable

open class SpeciesBaseBean(val type: SpeciesBaseType) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpeciesBaseBean> {
        override fun createFromParcel(parcel: Parcel): SpeciesBaseBean {
            // Always rebuilds a plain SpeciesBaseBean; an unknown name makes valueOf throw
            // IllegalArgumentException, and a null string throws at !!.
            return SpeciesBaseBean(SpeciesBaseType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<SpeciesBaseBean?> {
            return arrayOfNulls(size)
        }
    }
}
