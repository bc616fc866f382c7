/*
 * Holds one page of user-message records with its paging metadata, where current, pages, size,
 * total and maxLimit are kept as strings, not numbers. Gson fills it through the SerializedName
 * keys. Parcelling writes each field in declaration order, and the parcel constructor reads them
 * back in that same order. The records list is stored as a count followed by each record written
 * inline.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserMsgResultData(
    @SerializedName("countId") val countId:String,
    @SerializedName("current") val current:String,
    @SerializedName("hitCount") val hitCount:Boolean,
    @SerializedName("maxLimit") val maxLimit:String,
    @SerializedName("optimizeCountSql") val optimizeCountSql:Boolean,
    @SerializedName("orders") val orders:List<String>,
    @SerializedName("pages") val pages:String,
    @SerializedName("records") val records:List<UserMsgResultRecord>,
    @SerializedName("searchCount") val searchCount:Boolean,
    @SerializedName("size") val size:String,
    @SerializedName("total") val total:String
):Parcelable{
    /**
     * Strings use readString()!! and throw if null was written. The records argument reads a count
     * n, then calls UserMsgResultRecord.CREATOR n times. It must sit between pages and searchCount
     * so the reads line up with the writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        mutableListOf<UserMsgResultRecord>().apply { for (i in 0 until parcel.readInt()) this.add(UserMsgResultRecord.CREATOR.createFromParcel(parcel)) },
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countId)
        dest.writeString(current)
        dest.writeInt(if(hitCount) 1 else 0)
        dest.writeString(maxLimit)
        dest.writeInt(if(optimizeCountSql) 1 else 0)
        // Pairs with createStringArrayList in the constructor, which rebuilds orders as a list of
        // strings.
        dest.writeStringList(orders)
        dest.writeString(pages)
        // Writing the count first lets the reader know how many records follow. For example, three
        // records become the int 3 followed by three record bodies, and an empty list becomes just
        // 0.
        dest.writeInt(records.size)
        records.forEach { it.writeToParcel(dest,flags) }
        // Fields after the records must keep this order, or every later read in the constructor
        // shifts.
        dest.writeInt(if(searchCount) 1 else 0)
        dest.writeString(size)
        dest.writeString(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserMsgResultData> {
        override fun createFromParcel(parcel: Parcel): UserMsgResultData {
            return UserMsgResultData(parcel)
        }

        override fun newArray(size: Int): Array<UserMsgResultData?> {
            return arrayOfNulls(size)
        }
    }

}
