/*
 * Gson-mapped page of FollowHotuserRecord entries with its paging counters, made Parcelable so a
 * whole page can travel in a Bundle.
 */
package com.valrarix.shengqi.circle.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcel code from these constructor properties, so each element type must be
 * parcelable; current, pages, size and total are strings while countId and maxLimit are Long, and
 * the four media fields are var so they can be reassigned after parsing.
 */
@Parcelize
data class FollowHotuserData(
    @SerializedName("countId") val countId: Long,
    @SerializedName("current") val current: String,
    @SerializedName("hitCount") val hitCount: Boolean,
    @SerializedName("maxLimit") val maxLimit: Long,
    @SerializedName("optimizeCountSql") val optimizeCountSql: Boolean,
    @SerializedName("orders") val orders: List<Long>,
    @SerializedName("pages") val pages: String,
    @SerializedName("records") val records: List<FollowHotuserRecord>,
    @SerializedName("searchCount") val searchCount: Boolean,
    @SerializedName("size") val size: String,
    @SerializedName("videoList") var videoList: List<String>,
    @SerializedName("imgList") var imgList: List<String>,
    @SerializedName("images") var images: String,
    @SerializedName("videos") var videos: String,
    @SerializedName("total") val total: String
) : Parcelable
