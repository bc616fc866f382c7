/*
 * Carries the wallet summary from the overview endpoint: a status code, user id, balance, frozen
 * amount and withdrawn amount. Since every parameter has a default, a no-arg constructor exists
 * and Gson leaves absent fields at zero.
 */
package com.valrarix.shengqi.mine.wallet.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WithdrawOverviewBean(
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("userId")
    var userId: Long = 0,
    @SerializedName("walletBalance")
    var walletBalance: Double = 0.0,
    @SerializedName("walletFrozenAmount")
    var walletFrozenAmount: Double = 0.0,
    @SerializedName("walletWithdraw")
    var walletWithdraw: Double = 0.0
) : Parcelable {
    /**
     * Reads an int, a long, then three doubles, matching writeToParcel; changing the order on only
     * one side corrupts every field after the change.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(status)
        dest.writeLong(userId)
        dest.writeDouble(walletBalance)
        dest.writeDouble(walletFrozenAmount)
        dest.writeDouble(walletWithdraw)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WithdrawOverviewBean> {
            override fun createFromParcel(parcel: Parcel): WithdrawOverviewBean {
                return WithdrawOverviewBean(parcel)
            }

            override fun newArray(size: Int): Array<WithdrawOverviewBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
