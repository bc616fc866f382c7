/*
 * Holds one withdrawal record from the paged withdrawal list: amount, order code, reason and three
 * integer codes. Every parameter has a default, so Gson fills absent fields with them, and the
 * hand-written Parcelable code pairs writeToParcel with the Parcel constructor field by field.
 */
package com.valrarix.shengqi.mine.wallet.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WithdrawRecordBean(
    @SerializedName("money")
    var money: Double = 0.0,
    @SerializedName("orderCode")
    var orderCode: String = "",
    @SerializedName("reason")
    var reason: String = "",
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("withdrawStatus")
    var withdrawStatus: Int = 0,
    @SerializedName("withdrawType")
    var withdrawType: Int = 0,
) : Parcelable {
    /**
     * The three readInt calls map to type, withdrawStatus and withdrawType only by position, so
     * swapping two of the writes would silently swap those codes without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(money)
        dest.writeString(orderCode)
        dest.writeString(reason)
        dest.writeInt(type)
        dest.writeInt(withdrawStatus)
        dest.writeInt(withdrawType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WithdrawRecordBean> {
            override fun createFromParcel(parcel: Parcel): WithdrawRecordBean {
                return WithdrawRecordBean(parcel)
            }

            override fun newArray(size: Int): Array<WithdrawRecordBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
