/*
 * Holds a response envelope mapped by Gson from JSON (status code, payload, error and message
 * text, timestamp) and flattens it into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order.
 */
package com.valrarix.shengqi.category.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AliveUserFollowbean(
        @SerializedName("code") val code: Int,
        @SerializedName("data") val data: Data,
        @SerializedName("err") val err: String,
        @SerializedName("isError") val isError: Boolean,
        @SerializedName("isSuccess") val isSuccess: Boolean,
        @SerializedName("msg") val msg: String,
        @SerializedName("timestamp") val timestamp: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(code)
            writeParcelable(data, flags)
            writeString(err)
            // Booleans are written as ints, 1 for true and 0 for false; on reading, any nonzero
            // value counts as true.
            writeInt(if (isError) 1 else 0)
            writeInt(if (isSuccess) 1 else 0)
            writeString(msg)
            writeString(timestamp)
        }
    }

    companion object CREATOR : Parcelable.Creator<AliveUserFollowbean> {
        override fun createFromParcel(parcel: Parcel): AliveUserFollowbean {
            return parcel.run {
                // Reads mirror the write order exactly; the !! calls make a missing payload or
                // string fail with a NullPointerException instead of yielding a null field.
                AliveUserFollowbean(readInt(), readParcelable<Data>(AliveUserFollowbean::class.java.classLoader)!!,
                        readString()!!, readInt() != 0, readInt() != 0, readString()!!, readString()!!)
            }
        }

        override fun newArray(size: Int): Array<AliveUserFollowbean?> {
            return arrayOfNulls(size)
        }
    }
}
