/*
 * Holds thirteen fields of one entry (text, counts, ids, images and a child list), mapped from
 * JSON keys by Gson and written to a Parcel by hand. The read in createFromParcel must follow the
 * exact write order of writeToParcel, since a Parcel carries no field names; a mismatch silently
 * shifts every later value.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TwoChildListBean(
    @SerializedName("content")
    val content: String,
    @SerializedName("likeNum")
    val likeNum: Int,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("parentId")
    val parentId: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("flag")
    val flag: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("createdTime")
    val createdTime: String,
    @SerializedName("commentNum")
    val commentNum: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("unLikeNum")
    val unLikeNum: Int,
    @SerializedName("childList")
    val childList: List<String>
):Parcelable{
    companion object CREATOR : Parcelable.Creator<TwoChildListBean> {
        override fun createFromParcel(parcel: Parcel): TwoChildListBean {
            // Every string field is asserted non-null, so a null written for any of them fails
            // here with an exception.
            return TwoChildListBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<TwoChildListBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(content)
            writeInt(likeNum)
            writeString(userId)
            writeString(parentId)
            writeString(id)
            writeString(flag)
            writeString(icon)
            writeString(createdTime)
            writeInt(commentNum)
            writeString(name)
            // Lists go through writeStringList so the reader can rebuild them as ArrayLists.
            writeStringList(images)
            writeInt(unLikeNum)
            writeStringList(childList)
        }
    }
}
