package com.valrarix.shengqi.circle.bean

import com.google.gson.annotations.SerializedName

/**
 * Reply that only tells success (code 200) or failure.
 */
data class CommonResultBean(
    @SerializedName("code") var code: Int = 0
)
