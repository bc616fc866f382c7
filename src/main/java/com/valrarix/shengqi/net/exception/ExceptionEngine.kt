/*
 * Maps any request error to an ApiException that carries a code and a Chinese message for the
 * user, keeping the original error as the cause.
 */
package com.valrarix.shengqi.net.exception

import com.alibaba.fastjson2.JSONException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import retrofit2.HttpException

/**
 * Turns any error of a request into an ApiException.
 */
object ExceptionEngine {

    /**
     * The first match wins. An ApiException is returned as is, so it is never wrapped twice, and
     * an HTTP status such as 404 becomes both the code and part of the message.
     */
    fun handleException(e: Throwable): Throwable = when (e) {
        is ApiException -> e
        is ServerException -> ApiException(e.code, e.message, e)
        is HttpException -> ApiException(e.code(), "网络错误(${e.code()})", e)
        is JSONException -> ApiException(HttpError.JSON_PARSE_ERROR, "数据解析错误", e)
        is SocketTimeoutException -> ApiException(HttpError.NETWORK_ERROR, "网络连接超时，请稍后重试", e)
        is ConnectException, is UnknownHostException -> ApiException(HttpError.NETWORK_ERROR, "网络连接错误，请稍后重试", e)
        is SSLException -> ApiException(HttpError.NETWORK_ERROR, "证书出错，请稍后再试", e)
        else -> ApiException(HttpError.UNKNOW_ERROR, "请求错误", e)
    }
}
