/*
 * Gson model for one page of a paged reply. It holds the paging numbers and the records of type T,
 * and each field is bound to the JSON key of the same name.
 */
package com.valrarix.common.base.bean

import com.google.gson.annotations.SerializedName

/**
 * 分页处理
 */
class BasePageResult<T> {
    @SerializedName("current")
    var current = 0

    @SerializedName("size")
    var size = 0

    @SerializedName("total")
    var total = 0

    @SerializedName("pages")
    var pages = 0

    @SerializedName("hitCount")
    var hitCount = false

    @SerializedName("searchCount")
    var searchCount = false

    /**
     * Starts as an empty list, so a reply without a "records" key gives an empty list rather than
     * null.
     */
    @SerializedName("records")
    var records: MutableList<T> = ArrayList()

}
