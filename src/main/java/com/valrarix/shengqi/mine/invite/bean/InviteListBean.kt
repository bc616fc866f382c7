/*
 * Holds one invite-list entry (created time, icon and name) that Gson fills from JSON through the
 * SerializedName keys, and that can pass between Android components as a Parcelable. It is written
 * out and read back as three strings in a fixed order.
 */
package com.valrarix.shengqi.mine.invite.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InviteListBean constructor(
    @SerializedName("createdTime")
    val createdTime: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("name")
    val name: String = "",
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order createdTime, icon, name must match the read order in createFromParcel,
     * because Parcel values are read back by position, not by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(createdTime)
        dest.writeString(icon)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InviteListBean> = object : Parcelable.Creator<InviteListBean> {
            override fun createFromParcel(parcel: Parcel): InviteListBean {
                return InviteListBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<InviteListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
