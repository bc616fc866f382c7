package com.valrarix.shengqi.net.interceptor

import com.valrarix.shengqi.config.SpHelper
import com.valrarix.shengqi.net.Api
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 公共头部: puts the public params of Api and the login token on every request.
 */
class PublicHeadersInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((name, value) in Api.getPublicParams()) {
            // header replaces any value of that name the request already had.
            builder.header(name, value)
        }
        // Set after the public params, so a public param named token is overwritten.
        builder.header("token", SpHelper.getToken())
        return chain.proceed(builder.build())
    }
}
