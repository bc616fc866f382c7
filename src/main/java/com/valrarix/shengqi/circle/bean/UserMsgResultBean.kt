/*
 * Holds a response envelope (status code, error and success flags, message texts and timestamp)
 * around one page of user-message data. Gson fills it from JSON using the SerializedName keys, and
 * it travels between Android components as a Parcelable. The parcel constructor must read fields
 * in exactly the order writeToParcel writes them.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserMsgResultBean(
    @SerializedName("code") val code:Int,
    @SerializedName("data") val data:UserMsgResultData,
    @SerializedName("err") val err:String,
    @SerializedName("isError") val isError:Boolean,
    @SerializedName("isSuccess") val isSuccess:Boolean,
    @SerializedName("msg") val msg:String,
    @SerializedName("timestamp") val timestamp:String
):Parcelable{
    /**
     * Each readString()!! throws if a null string was written, so err, msg and timestamp must be
     * non-null when parcelled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        UserMsgResultData.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        // The nested data is written inline with no null marker, so it must be non-null, and the
        // constructor reads it back directly through UserMsgResultData.CREATOR.
        data.writeToParcel(dest,flags)
        dest.writeString(err)
        // Booleans travel as 1 or 0 ints and are read back with != 0.
        dest.writeInt(if(isError) 1 else 0)
        dest.writeInt(if(isSuccess) 1 else 0)
        dest.writeString(msg)
        dest.writeString(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserMsgResultBean> {
        override fun createFromParcel(parcel: Parcel): UserMsgResultBean {
            return UserMsgResultBean(parcel)
        }

        override fun newArray(size: Int): Array<UserMsgResultBean?> {
            return arrayOfNulls(size)
        }
    }

}
