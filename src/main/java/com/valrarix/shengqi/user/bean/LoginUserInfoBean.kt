/*
 * Holds a logged-in user's profile, filled from JSON through Gson's SerializedName keys, and lets
 * it pass between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order and writes each UserLoginTypeBean through that class's own writeToParcel. CREATOR reads
 * everything back in the same order.
 */
package com.valrarix.shengqi.user.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LoginUserInfoBean(
                             @SerializedName("userId")    var userId: Long = 0L,
                             @SerializedName("name")      var name: String? = null,
                             @SerializedName("realName")  var realName: String? = null,
                             @SerializedName("userIcon")  var userIcon: String? = null,
                             @SerializedName("userCode")  var userCode: String? = null,
                             @SerializedName("userLogins")var userLogins: List<UserLoginTypeBean> = ArrayList(),
                             @SerializedName("roles")     var roles: String? = null) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(userId)
            writeString(name)
            writeString(realName)
            writeString(userIcon)
            writeString(userCode)
            // The count tells createFromParcel how many nested entries to read; two logins, for
            // example, write 2 followed by two loginKey/type/desc groups.
            writeInt(userLogins.size)
            userLogins.forEach { it.writeToParcel(dest,flags) }
            writeString(roles)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoginUserInfoBean> {
        override fun createFromParcel(parcel: Parcel): LoginUserInfoBean = with(parcel) {
            // Kotlin evaluates arguments left to right, so the reads follow the write order, and
            // roles is read only after every nested entry has been consumed.
            LoginUserInfoBean(readLong(),readString(),readString(),readString(),readString(),
                (0 until readInt()).map {
                    UserLoginTypeBean.createFromParcel(parcel)
                },readString())
        }

        override fun newArray(size: Int): Array<LoginUserInfoBean?> = arrayOfNulls(size)
    }


}
