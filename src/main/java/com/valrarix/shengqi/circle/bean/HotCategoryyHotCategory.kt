package com.valrarix.shengqi.circle.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A topic category under a hot topic. fatId is set on the client to the id of the topic picked on
 * the left, and the category shows only while it equals topicId; isselect "1" marks it chosen.
 */
data class HotCategoryyHotCategory(
    @SerializedName("id")
    val id: String,
    @SerializedName("fatId")
    var fatId: String,
    @SerializedName("topicId")
    val topicId: String,
    @SerializedName("topicCategoryName")
    val topicCategoryName: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("isselect")
    var isselect: String
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; fatId and isselect are unset until
     * the client sets them, so a null read back becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * The Parcel constructor reads the seven strings back in exactly this order. Reorder both
     * together, or the fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Gson can leave this null despite the non-null type, because it fills fields without
        // calling the constructor.
        parcel.writeString(fatId)
        parcel.writeString(topicId)
        parcel.writeString(topicCategoryName)
        parcel.writeString(description)
        parcel.writeString(iconUrl)
        parcel.writeString(isselect)
    }

    /**
     * No file descriptors are written, so there are no content flags to report.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs a static CREATOR, and naming the companion CREATOR is what provides it.
     */
    companion object CREATOR : Parcelable.Creator<HotCategoryyHotCategory> {
        override fun createFromParcel(parcel: Parcel): HotCategoryyHotCategory {
            return HotCategoryyHotCategory(parcel)
        }

        /**
         * The entries start null and are filled as the array is read.
         */
        override fun newArray(size: Int): Array<HotCategoryyHotCategory?> {
            return arrayOfNulls(size)
        }
    }
}
