/*
 * A paging request made of a current page number, a CommentRequestModel and a size kept as a
 * string. In the parcel it is laid out as an int, then the model's own string inline with no
 * marker, then the size string.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommentRequestbean(
    @SerializedName("current")
    var current: Int,
    @SerializedName("model")
    var model: CommentRequestModel,
    @SerializedName("size")
    var size: String
): Parcelable {
    /**
     * The model is read through its CREATOR in the middle of this parcel, so it must consume
     * exactly the one string its writeToParcel wrote, or size will be misread.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        CommentRequestModel.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current)
        model.writeToParcel(parcel, flags)
        parcel.writeString(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentRequestbean> {
        override fun createFromParcel(parcel: Parcel): CommentRequestbean {
            return CommentRequestbean(parcel)
        }

        override fun newArray(size: Int): Array<CommentRequestbean?> {
            return arrayOfNulls(size)
        }
    }
}
