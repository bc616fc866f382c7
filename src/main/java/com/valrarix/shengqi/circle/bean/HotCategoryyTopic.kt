/*
 * Carries one topic with its category list, icon, ids and two mutable flag strings, filled by Gson
 * from the serialized names and passed between Android components as a Parcelable. writeToParcel
 * writes the category count, then each category, then the seven strings. The Parcel constructor
 * reads them back in that same order through readCategoryList, so both sides must change together.
 * CREATOR rebuilds instances from a parcel.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotCategoryyTopic(
    @SerializedName("categoryList")
    val categoryList: List<HotCategoryyHotCategory>,
    @SerializedName("iconUrl")
    val iconUrl: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("topicName")
    val topicName: String,
    @SerializedName("iszero")
    var iszero: String,
    @SerializedName("isselect")
    var isselect: String,
    @SerializedName("topicId")
    var topicId: String,
    @SerializedName("postId")
    val postId: String
) : Parcelable {
    /**
     * Each readString is asserted non-null, so a parcel holding a null string for any field throws
     * here instead of building the topic.
     */
    constructor(parcel: Parcel) : this(
        readCategoryList(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Count followed by each category written inline, without null markers
        parcel.writeInt(categoryList.size)
        for (category in categoryList) {
            // Each category writes itself inline, which readCategoryList relies on when it reads
            // categories back one after another.
            category.writeToParcel(parcel, flags)
        }
        parcel.writeString(iconUrl)
        parcel.writeString(id)
        parcel.writeString(topicName)
        parcel.writeString(iszero)
        parcel.writeString(isselect)
        parcel.writeString(topicId)
        parcel.writeString(this.postId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotCategoryyTopic> {
        override fun createFromParcel(parcel: Parcel): HotCategoryyTopic {
            return HotCategoryyTopic(parcel)
        }

        override fun newArray(size: Int): Array<HotCategoryyTopic?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the count written first, then that many categories through their CREATOR; a count
         * of 0 yields an empty list.
         */
        private fun readCategoryList(parcel: Parcel): List<HotCategoryyHotCategory> {
            val count = parcel.readInt()
            val list = ArrayList<HotCategoryyHotCategory>(count)
            for (i in 0 until count) {
                list.add(HotCategoryyHotCategory.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }

}
