/*
 * Gson model for replies that carry only a result state. It has the same code, msg, err and flag
 * fields as the payload model, but no data. isError starts true and isSuccess false, so a reply
 * lacking both keys reads as failed.
 */
package com.valrarix.common.base.bean

import com.google.gson.annotations.SerializedName

/**
 * 非分页返回
 */
open class BaseStateResult {
    override fun toString(): String {
        return "BaseStateResult(code=$code, msg='$msg', err='$err', isError=$isError, isSuccess=$isSuccess)"

    }

    /**
     * 状态码（内部用 自己的判断标准）
     */
    @SerializedName("code")
    var code = 0

    /**
     * 返回用的标记
     */
    @SerializedName("msg")
    var msg = ""

    /**
     * 错误提示
     */
    @SerializedName("err")
    var err = ""

    /**
     * 错误标记
     */
    @SerializedName("isError")
    var isError = true

    /**
     * 成功标记
     */
    @SerializedName("isSuccess")
    var isSuccess = false
}
