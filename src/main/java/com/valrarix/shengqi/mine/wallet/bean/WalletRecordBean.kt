/*
 * Holds one wallet ledger entry parsed by Gson and adds display helpers that sign the amount and
 * pick a color from type. Parcelable is written by hand, so the Parcel constructor must read the
 * fields in exactly the order writeToParcel writes them.
 */
package com.valrarix.shengqi.mine.wallet.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.valrarix.shengqi.R
import com.valrarix.shengqi.toDouble

/**
 * Because businessTime has no default, Kotlin generates no no-arg constructor, so Gson builds
 * instances without running the defaults; fields missing from the JSON end up null or zero instead
 * of the declared values.
 */
data class WalletRecordBean(
    @SerializedName("businessTime")
    var businessTime: String,
    @SerializedName("money")
    var money: Double = 0.0,
    @SerializedName("remark")
    var remark: String = "",
    @SerializedName("title")
    var title: String = "",
    @SerializedName("type")
    var type: Int = 0,

) : Parcelable {
    /**
     * Strings are read with !!, so a null businessTime, remark or title, which Gson can produce,
     * makes unparceling throw a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    // type 0 is shown as an outgoing amount, anything else as incoming
    fun displayMoney() = if (type == 0) "-${money.toDouble(2)}" else "+${money.toDouble(2)}"

    /**
     * Uses the same type test as displayMoney, so outgoing entries get colorF8FAFD and every other
     * type gets colorTextMain.
     */
    fun displayMoneyColor() =
        if (type == 0) R.color.colorF8FAFD else R.color.colorTextMain

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(businessTime)
        dest.writeDouble(money)
        dest.writeString(remark)
        dest.writeString(title)
        dest.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * JvmField exposes CREATOR as a static field, which is where the Android framework looks for
     * it when unparceling.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WalletRecordBean> {
            override fun createFromParcel(parcel: Parcel): WalletRecordBean {
                return WalletRecordBean(parcel)
            }

            override fun newArray(size: Int): Array<WalletRecordBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
