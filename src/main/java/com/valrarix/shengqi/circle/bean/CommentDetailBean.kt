/*
 * Holds one comment and its nested replies. Gson fills it from JSON through the SerializedName
 * keys, and Android passes it between components as a Parcelable. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them. Replies are written recursively ahead of
 * the parent's own fields, so the whole tree is flattened depth first. For example, a comment with
 * two leaf replies writes 2, then reply one's 0 and fields, then reply two's 0 and fields, then
 * the parent's fields.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CommentDetailBean(
    @SerializedName("childList")
    var childList: List<CommentDetailBean> = arrayListOf(),
    @SerializedName("commentNum")
    var commentNum: Int = 0,
    @SerializedName("content")
    var content: String = "",
    @SerializedName("createdTime")
    var createdTime: String = "",
    @SerializedName("icon")
    var icon: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("likeNum")
    var likeNum: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("parentId")
    var parentId: Int = 0,
    @SerializedName("unLikeNum")
    var unLikeNum: Int = 0,
    @SerializedName("userId")
    var userId: Long = 0L
) : Parcelable {
    /**
     * Each readString()!! throws if that slot holds null, so the order here must stay in step with
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        // Child count followed by each child written inline
        List(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong()
    ) {
    }

    /**
     * Recursion goes one level per reply depth, so a long reply chain nests calls that deep.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(childList.size)
        for (child in childList) {
            child.writeToParcel(parcel, flags)
        }
        parcel.writeInt(commentNum)
        parcel.writeString(content)
        parcel.writeString(createdTime)
        parcel.writeString(icon)
        parcel.writeInt(id)
        parcel.writeInt(likeNum)
        parcel.writeString(name)
        parcel.writeInt(parentId)
        parcel.writeInt(unLikeNum)
        parcel.writeLong(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up,
     * and the constructor above calls it for each child.
     */
    companion object CREATOR : Parcelable.Creator<CommentDetailBean> {
        override fun createFromParcel(parcel: Parcel): CommentDetailBean {
            return CommentDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<CommentDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
