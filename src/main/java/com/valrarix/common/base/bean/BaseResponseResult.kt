/*
 * Gson model for a reply without paging. It holds a code, msg and err text, two status flags and
 * an optional payload of type T. isError starts true and isSuccess false, so a reply lacking both
 * keys reads as failed.
 */
package com.valrarix.common.base.bean

import com.google.gson.annotations.SerializedName

/**
 * 非分页返回
 */
open class  BaseResponseResult<T> {
    /**
     * Prints every field, including the payload through its own toString.
     */
    open override fun toString(): String {
        return "BaseResponseResult(code=$code, msg='$msg', data=$data, err='$err', isError=$isError, isSuccess=$isSuccess)"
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
     * Stays null when the reply has no "data" key, so callers must check it before use.
     */
    @SerializedName("data")
    var data: T? = null//返回数据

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
