package com.valrarix.shengqi.category.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 物种小类信息
 */
@Parcelize
data class SpeciesInfoBean(
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("estimatedOutput")
    var estimatedOutput: Int = 0,
    @SerializedName("freightCharge")
    var freightCharge: Int = 0,
    @SerializedName("gender")
    var gender: Int = 0,
    @SerializedName("growthCycleDays")
    var growthCycleDays: Int = 0,
    @SerializedName("growthCycleId")
    var growthCycleId: Int = 0,
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("isComingAgain")
    var isComingAgain: Int = 0,
    @SerializedName("isEat")
    var isEat: Int = 0,
    @SerializedName("isProduct")
    var isProduct: Int = 0,
    @SerializedName("mainImage")
    var mainImage: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("orderNum")
    var orderNum: String? = null,
    @SerializedName("originalPrice")
    var originalPrice: Double = 0.0,
    @SerializedName("productName")
    var productName: String? = null,
    @SerializedName("productPrice")
    var productPrice: Double = 0.0,
    @SerializedName("pubts")
    var pubts: String? = null,
    @SerializedName("purchasingPrice")
    var purchasingPrice: Double = 0.0,
    @SerializedName("scientificName")
    var scientificName: String? = null,
    @SerializedName("season")
    var season: Int = 0,
    @SerializedName("sortId")
    var sortId: Int = 0,
    @SerializedName("speciesSortId")
    var speciesSortId: String? = null,
    var isInfoPage: Boolean = false,
) : SpeciesBaseBean(SpeciesBaseType.SPECIES),Parcelable
