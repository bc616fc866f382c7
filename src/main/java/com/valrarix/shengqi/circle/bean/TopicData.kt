/*
 * Holds one page of topic records with its paging fields, filled from JSON by Gson through the
 * @SerializedName keys and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep: both walk the eleven fields in constructor
 * order, so adding or reordering a field means changing both.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class TopicData(
    @SerializedName("countId")
    val countId: String,
    @SerializedName("current")
    val current: String,
    @SerializedName("hitCount")
    val hitCount: Boolean,
    @SerializedName("maxLimit")
    val maxLimit: String,
    @SerializedName("optimizeCountSql")
    val optimizeCountSql: Boolean,
    @SerializedName("orders")
    val orders: List<OrdersData>,
    @SerializedName("pages")
    val pages: String,
    @SerializedName("records")
    val records: List<TopicRecord>,
    @SerializedName("searchCount")
    val searchCount: Boolean,
    @SerializedName("size")
    val size: String,
    @SerializedName("total")
    val total: String
):Parcelable{
    companion object CREATOR : Parcelable.Creator<TopicData> {
        override fun createFromParcel(parcel: Parcel): TopicData {
            // Arguments follow constructor order; countId and maxLimit become empty strings if
            // null was written, while the other strings are asserted non-null.
            return TopicData(
                parcel.readString() ?: "",
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                mutableListOf<OrdersData>().apply {
                    // The count written by writeToParcel comes first; for two orders it reads 2,
                    // then decodes two OrdersData records back to back.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcelableCreator<OrdersData>().createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                mutableListOf<TopicRecord>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcelableCreator<TopicRecord>().createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TopicData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(countId)
            writeString(current)
            // Booleans travel as 1 or 0 and are read back as true for any non-zero value.
            writeInt(if (hitCount) 1 else 0)
            writeString(maxLimit)
            writeInt(if (optimizeCountSql) 1 else 0)
            // Each list is prefixed with its size so the reader knows how many element records
            // follow.
            writeInt(orders.size)
            orders.forEach { it.writeToParcel(this, flags) }
            writeString(pages)
            writeInt(records.size)
            records.forEach { it.writeToParcel(this, flags) }
            writeInt(if (searchCount) 1 else 0)
            writeString(size)
            writeString(total)
        }
    }
}
