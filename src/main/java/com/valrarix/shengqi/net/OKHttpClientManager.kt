/*
 * Holds one process-wide OkHttpClient, built lazily on first access through the singleton returned
 * by getInstance. The headers, retry and response interceptors are added in that order, so headers
 * are applied outside the retry loop and the response interceptor runs innermost. TLS settings
 * come from SSLSocketManager, and all three timeouts are 3 seconds.
 */
package com.valrarix.shengqi.net

import com.valrarix.shengqi.net.interceptor.MyResponseInterceptor
import com.valrarix.shengqi.net.interceptor.PublicHeadersInterceptor
import com.valrarix.shengqi.net.interceptor.RetryInterceptor
import com.valrarix.shengqi.net.params.SSLSocketManager
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

class OKHttpClientManager private constructor() {

    val okHttpClient: OkHttpClient by lazy {
        buildOKHttpClient()
    }

    /**
     * 构造OkHttpClient,可以在这里配置各种拦截器
     */
    private fun buildOKHttpClient(): OkHttpClient {
        val httpBuilder = OkHttpClient.Builder()
        httpBuilder.addInterceptor(PublicHeadersInterceptor()) //公共头部拦截器

        // This sits before MyResponseInterceptor, so each attempt runs the response interceptor
        // again.
        httpBuilder.addInterceptor(RetryInterceptor(5)) //超时重试次数
        //关闭抓包工具代理
        httpBuilder.proxy(Proxy.NO_PROXY)
        //响应 拦截器
        httpBuilder.addInterceptor(MyResponseInterceptor())  //返回响应数据
        //设置https证书
        val sslSocketFactory = SSLSocketManager.sslSocketFactory
        httpBuilder.sslSocketFactory(
            sslSocketFactory!!,
            SSLSocketManager.trustManager
        )
        httpBuilder.hostnameVerifier(SSLSocketManager.hostnameVerifier)
        httpBuilder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
        httpBuilder.readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
        httpBuilder.writeTimeout(WRITE_TIME_OUT, TimeUnit.MILLISECONDS)
        return httpBuilder.build()
    }

    /**
     * The JVM initializes this holder on the first getInstance call, which creates the single
     * instance only when first needed.
     */
    private object Inner {
        val instance = OKHttpClientManager()
    }

    companion object {
        /**
         * In milliseconds, matching the TimeUnit used in buildOKHttpClient.
         */
        const val CONNECT_TIME_OUT:Long = 3000
        const val READ_TIME_OUT:Long = 3000
        const val WRITE_TIME_OUT:Long = 3000
        fun getInstance(): OKHttpClientManager =
            Inner.instance

    }
}
