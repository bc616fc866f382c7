/*
 * Describes one login method of a user as a key, a numeric type and a description, filled by Gson
 * and parcelled either on its own or nested inside LoginUserInfoBean's parcel.
 */
package com.valrarix.shengqi.user.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserLoginTypeBean(@SerializedName("loginKey") var loginKey: String? = null,
                             @SerializedName("type")     var type: Int = 0,
                             @SerializedName("desc")     var desc: String? = null) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(loginKey)
            writeInt(type)
            writeString(desc)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserLoginTypeBean> {
        override fun createFromParcel(parcel: Parcel): UserLoginTypeBean = with(parcel) {
            // The reads must stay in the string, int, string order of writeToParcel, because
            // LoginUserInfoBean continues reading its own data right after this entry.
            UserLoginTypeBean(readString(),readInt(),readString())
        }

        override fun newArray(size: Int): Array<UserLoginTypeBean?> = arrayOfNulls(size)
    }



}
