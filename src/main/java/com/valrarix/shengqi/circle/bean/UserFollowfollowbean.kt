/*
 * Pairs a followed user's id with a type string, both mutable, mapped by Gson and passed as a
 * Parcelable; the two strings are written and read in the same order.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class UserFollowfollowbean (
    @SerializedName("followUserId")
    var followUserId: String,
    @SerializedName("type")
    var type: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserFollowfollowbean> = object : Parcelable.Creator<UserFollowfollowbean> {
            override fun createFromParcel(source: Parcel): UserFollowfollowbean {
                return UserFollowfollowbean(
                    source.readString()!!,
                    source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<UserFollowfollowbean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(followUserId)
        dest.writeString(type)
    }
}
