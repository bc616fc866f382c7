/*
 * Wraps a single id string that Gson maps under "id" and that is parcelled as one string.
 * CommentRequestbean embeds it by calling its writeToParcel and CREATOR directly.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommentRequestModel(
    @SerializedName("id")
    var id: String
) : Parcelable {
    /**
     * Reads back the one string, and throws if that slot holds null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentRequestModel> {
        override fun createFromParcel(parcel: Parcel): CommentRequestModel {
            return CommentRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<CommentRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
