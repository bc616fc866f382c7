/*
 * Holds a contact's name, phone number and mobile email, filled by Gson from the serialized names
 * and parcelable for passing between Android components. writeToParcel and the Parcel constructor
 * use the same field order: mobileEmail, name, phoneNumber.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Information0(
    @SerializedName("mobileEmail")
    val mobileEmail: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("phoneNumber")
    val phoneNumber: String
) : Parcelable {
    /**
     * Reading a null string for any field throws at the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobileEmail)
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Information0> {
        override fun createFromParcel(parcel: Parcel): Information0 {
            return Information0(parcel)
        }

        override fun newArray(size: Int): Array<Information0?> {
            return arrayOfNulls(size)
        }
    }

}
