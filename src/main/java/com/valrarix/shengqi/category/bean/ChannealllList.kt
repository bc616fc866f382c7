package com.valrarix.shengqi.category.bean

import com.google.gson.annotations.SerializedName

/**
 * Every community channel (tag); isFollow 1 marks the ones the user picked as his own.
 */
data class ChannealllList(
    @SerializedName("code") var code: Int = 0,
    @SerializedName("data") var data: List<DataBean> = ArrayList()
) {
    /**
     * One channel; CircleFragment keeps only the entries whose isFollow is 1.
     */
    data class DataBean(
        @SerializedName("id") var id: String = "",
        @SerializedName("tagName") var tagName: String = "",
        @SerializedName("isFollow") var isFollow: Int = 0
    )
}
