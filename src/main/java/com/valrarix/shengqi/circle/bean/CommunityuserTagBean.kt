package com.valrarix.shengqi.circle.bean

import com.google.gson.annotations.SerializedName

/**
 * Reply to adding or removing one of the user's channel tags; code 200 means it was done.
 */
data class CommunityuserTagBean(
    @SerializedName("code") var code: Int = 0
)
