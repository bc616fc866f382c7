/*
 * Holds one community post as it comes from JSON, using Gson's SerializedName keys, and lets it
 * pass between Android components as a Parcelable. A Parcel carries no field names, so the Parcel
 * constructor and writeToParcel must handle the same fields in the same order. CREATOR's
 * createFromParcel sends each incoming Parcel to that constructor. likeNumStr turns the like count
 * into display text through floatToString.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Every property has a default, so Gson or a caller can build an instance when keys are missing;
 * only isFollow and isLike are nullable.
 */
data class CommunityMessageBean(

    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("title")
    var title: String = "",
    @SerializedName("content")
    var content: String = "",
    @SerializedName("userId")
    var userId: Long = 0,
    @SerializedName("userName")
    var userName: String = "",
    @SerializedName("userIcon")
    var userIcon: String = "",
    @SerializedName("postType")
    var postType: Int = 0,
    @SerializedName("fileType")
    var fileType: Int = 0,
    @SerializedName("images")
    var images: MutableList<String> = mutableListOf(),
    @SerializedName("videos")
    var videos: MutableList<String> = mutableListOf(),
    @SerializedName("collectNum")
    var collectNum: Int = 0,
    @SerializedName("commentNum")
    var commentNum: Int = 0,
    @SerializedName("likeNum")
    var likeNum: Int = 0,
    @SerializedName("unLikeNum")
    var unLikeNum: Int = 0,
    @SerializedName("viewNum")
    var viewNum: Int = 0,
    @SerializedName("top")
    var top: Int = 0,
    @SerializedName("viewLevel")
    var viewLevel: Int = 0,
    @SerializedName("province")
    var province: String = "",
    @SerializedName("provinceCode")
    var provinceCode: String = "",
    @SerializedName("city")
    var city: String = "",
    @SerializedName("cityCode")
    var cityCode: String = "",
    @SerializedName("area")
    var area: String = "",
    @SerializedName("areaCode")
    var areaCode: String = "",
    @SerializedName("address")
    var address: String = "",
    @SerializedName("latitude")
    var latitude: String = "",
    @SerializedName("longitude")
    var longitude: String = "",
    @SerializedName("location")
    var location: String = "",
    @SerializedName("createdTime")
    var createdTime: String = "",
    @SerializedName("stateRelease")
    var stateRelease: Int = 0,
    @SerializedName("checkRemarks")
    var checkRemarks: String = "",
    @SerializedName("isFollow")
    var isFollow: Int? = 0,
    @SerializedName("isLike")
    var isLike: Int? = 0,
) : Parcelable {

    // Reads fields in exactly the order writeToParcel writes them, and a null string or list read
    // back becomes an empty value. For isFollow and isLike, the first int is a presence flag: 0
    // yields null and reads no value, while any other flag reads the next int.
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        title = parcel.readString() ?: "",
        content = parcel.readString() ?: "",
        userId = parcel.readLong(),
        userName = parcel.readString() ?: "",
        userIcon = parcel.readString() ?: "",
        postType = parcel.readInt(),
        fileType = parcel.readInt(),
        images = parcel.createStringArrayList() ?: mutableListOf<String>(),
        videos = parcel.createStringArrayList() ?: mutableListOf<String>(),
        collectNum = parcel.readInt(),
        commentNum = parcel.readInt(),
        likeNum = parcel.readInt(),
        unLikeNum = parcel.readInt(),
        viewNum = parcel.readInt(),
        top = parcel.readInt(),
        viewLevel = parcel.readInt(),
        province = parcel.readString() ?: "",
        provinceCode = parcel.readString() ?: "",
        city = parcel.readString() ?: "",
        cityCode = parcel.readString() ?: "",
        area = parcel.readString() ?: "",
        areaCode = parcel.readString() ?: "",
        address = parcel.readString() ?: "",
        latitude = parcel.readString() ?: "",
        longitude = parcel.readString() ?: "",
        location = parcel.readString() ?: "",
        createdTime = parcel.readString() ?: "",
        stateRelease = parcel.readInt(),
        checkRemarks = parcel.readString() ?: "",
        isFollow = if (parcel.readInt() == 0) null else parcel.readInt(),
        isLike = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    // This write order is the contract the Parcel constructor depends on, so a new field must go
    // at the same position in both.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeLong(userId)
        parcel.writeString(userName)
        parcel.writeString(userIcon)
        parcel.writeInt(postType)
        parcel.writeInt(fileType)
        // Written as string lists so the constructor can read them back with
        // createStringArrayList.
        parcel.writeStringList(images)
        parcel.writeStringList(videos)
        parcel.writeInt(collectNum)
        parcel.writeInt(commentNum)
        parcel.writeInt(likeNum)
        parcel.writeInt(unLikeNum)
        parcel.writeInt(viewNum)
        parcel.writeInt(top)
        parcel.writeInt(viewLevel)
        parcel.writeString(province)
        parcel.writeString(provinceCode)
        parcel.writeString(city)
        parcel.writeString(cityCode)
        parcel.writeString(area)
        parcel.writeString(areaCode)
        parcel.writeString(address)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(location)
        parcel.writeString(createdTime)
        parcel.writeInt(stateRelease)
        parcel.writeString(checkRemarks)
        // Nullable ints are written as a presence flag followed by the value
        parcel.writeInt(
            when (isFollow) {
                null -> 0
                else -> 1
            }
        )
        // Writing no value on null keeps the stream aligned with the constructor, which reads
        // nothing after a 0 flag.
        when (isFollow) {
            null -> {}
            else -> parcel.writeInt(isFollow!!)
        }
        parcel.writeInt(
            when (isLike) {
                null -> 0
                else -> 1
            }
        )
        // Same flag-then-value pattern as isFollow, and it must stay last to match the
        // constructor's final read.
        when (isLike) {
            null -> {}
            else -> parcel.writeInt(isLike!!)
        }
    }

    // Rounds half-up to len decimal places through a BigDecimal built from the float's string
    // form, then converts back to Float, so even len 0 prints a decimal part; for example 1.5f
    // with len 0 gives "2.0".
    fun floatToString(value: Float, len: Int): String =
        BigDecimal("$value").setScale(len, BigDecimal.ROUND_HALF_UP).toFloat().toString()

    // Zero likes shows a fixed text label, counts below 10000 show the plain number, counts from
    // 10000 get a w suffix and counts from 10000000 get an m suffix.
    val likeNumStr: String
        get() = if (likeNum == 0) {
            "赞"
        } else if (likeNum >= 10000000) {
            // Checked before the 10000 branch so large counts take the m suffix; 25000000 gives
            // 2.5, which rounds to 3 and prints as "3.0m".
            floatToString(likeNum / 10000000f, 0) + "m"
        } else if (likeNum >= 10000) {
            // For example, 15000 / 10000 = 1.5, which rounds half-up to 2 and prints as "2.0w";
            // 12000 gives "1.0w".
            floatToString(likeNum / 10000f, 0) + "w"
        } else {
            likeNum.toString()
        }

    // No file descriptors are written, so no special content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so the Android framework finds it when unparceling this class.
    companion object CREATOR : Parcelable.Creator<CommunityMessageBean> {
        override fun createFromParcel(parcel: Parcel): CommunityMessageBean {
            return CommunityMessageBean(parcel)
        }

        /**
         * Slots start as null for the caller to fill.
         */
        override fun newArray(size: Int): Array<CommunityMessageBean?> {
            return arrayOfNulls(size)
        }
    }
}
