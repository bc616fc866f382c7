/*
 * Holds one user message record that Gson fills from JSON by the keys in each SerializedName
 * annotation, and that can be passed between Android components as a Parcelable. The private
 * Parcel constructor reads values back in the same order writeToParcel writes them, and the
 * CREATOR companion links the two for the framework.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserMsgResultRecord(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("createdBy")
    val createdBy: String,
    @SerializedName("createdTime")
    val createdTime: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("isRead")
    val isRead: Int,
    @SerializedName("jumpUrl")
    val jumpUrl: String,
    @SerializedName("msgType")
    val msgType: Int,
    @SerializedName("pubts")
    val pubts: String,
    @SerializedName("replyStatus")
    val replyStatus: Int,
    @SerializedName("sendId")
    val sendId: String,
    @SerializedName("sortId")
    val sortId: String,
    @SerializedName("sourceId")
    val sourceId: String,
    @SerializedName("stateDeleted")
    val stateDeleted: Int,
    @SerializedName("stateLocked")
    val stateLocked: Int,
    @SerializedName("statePaused")
    val statePaused: Int,
    @SerializedName("targetId")
    val targetId: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("updatedBy")
    val updatedBy: String,
    @SerializedName("updatedTime")
    val updatedTime: String,
    @SerializedName("userName")
    val userName: String,
    @SerializedName("version")
    val version: Int
) : Parcelable {
    /**
     * Reads the 22 values in exactly the sequence writeToParcel writes them, strings and ints
     * interleaved, so adding or reordering a field on only one side shifts every later value. The
     * !! throws if a string slot was written as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    /**
     * This order is the parcel layout, for example the sixth value is isRead as an int and the
     * eighth is msgType. It must stay in step with the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(avatar)
        dest.writeString(content)
        dest.writeString(createdBy)
        dest.writeString(createdTime)
        dest.writeString(id)
        dest.writeInt(isRead)
        dest.writeString(jumpUrl)
        dest.writeInt(msgType)
        dest.writeString(pubts)
        dest.writeInt(replyStatus)
        dest.writeString(sendId)
        dest.writeString(sortId)
        dest.writeString(sourceId)
        dest.writeInt(stateDeleted)
        dest.writeInt(stateLocked)
        dest.writeInt(statePaused)
        dest.writeString(targetId)
        dest.writeString(title)
        dest.writeString(updatedBy)
        dest.writeString(updatedTime)
        dest.writeString(userName)
        dest.writeInt(version)
    }

    /**
     * Returns 0 because the written contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcelable framework looks up a static field named CREATOR, and naming the companion
     * object CREATOR gives the class that field.
     */
    companion object CREATOR : Parcelable.Creator<UserMsgResultRecord> {
        override fun createFromParcel(parcel: Parcel): UserMsgResultRecord {
            return UserMsgResultRecord(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<UserMsgResultRecord?> {
            return arrayOfNulls(size)
        }
    }
}
