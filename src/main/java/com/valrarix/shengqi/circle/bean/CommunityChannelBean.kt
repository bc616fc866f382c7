/*
 * Describes a channel, with its tag name, description, parent id, post count and a preference
 * state. Gson maps it from JSON, and it is parcelled as the description, four ints and then
 * tagName.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommunityChannelBean(
    @SerializedName("description")
    var description: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("parentId")
    var parentId: Int = 0,
    @SerializedName("postNum")
    var postNum: Int = 0,
    @SerializedName("statePreference")
    var statePreference: Int = 0,
    @SerializedName("tagName")
    var tagName: String = ""
):Parcelable {
    /**
     * Unlike the comment beans, a null string read here becomes "" through ?: and does not throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "") {
    }

    /**
     * The four ints share one type, so swapping any two of them here or in the constructor would
     * silently exchange values rather than fail. For example, id and parentId would trade places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeInt(id)
        parcel.writeInt(parentId)
        parcel.writeInt(postNum)
        parcel.writeInt(statePreference)
        parcel.writeString(tagName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommunityChannelBean> {
        override fun createFromParcel(parcel: Parcel): CommunityChannelBean {
            return CommunityChannelBean(parcel)
        }

        override fun newArray(size: Int): Array<CommunityChannelBean?> {
            return arrayOfNulls(size)
        }
    }
}
