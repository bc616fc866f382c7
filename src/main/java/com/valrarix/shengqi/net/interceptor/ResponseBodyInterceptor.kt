package com.valrarix.shengqi.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hands each response to the subclass with the path of its request and a copy of its body, which
 * stays unread for the caller.
 */
abstract class ResponseBodyInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        // peekBody reads a copy, leaving the real body for the caller. Long.MAX_VALUE buffers the
        // whole body, however large.
        return intercept(response, request.url.encodedPath, response.peekBody(Long.MAX_VALUE).string())
    }

    abstract fun intercept(response: Response, url: String, body: String): Response
}
