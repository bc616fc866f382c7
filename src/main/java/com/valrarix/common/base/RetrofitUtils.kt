/*
 * Builds the app's Retrofit instance and hands out service proxies from it. initRetrofit must run
 * before commonService or getRequestUrl, since both read the lateinit retrofit field. The client
 * uses 20-second timeouts, adds public headers to every request and speaks only HTTP/1.1.
 */
package com.valrarix.common.base

import com.valrarix.common.utils.RequestUrl
import com.valrarix.shengqi.net.interceptor.PublicHeadersInterceptor

import com.zhf.mvvm_kotlin.base.FastJsonConverterFactory
import java.net.Proxy
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Protocol
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object RetrofitUtils {
    lateinit var retrofit: Retrofit
    var BASE_URL: String=""
    
    fun initRetrofit():Retrofit{
        // Assigned on every init, so BASE_URL stays empty until initRetrofit runs. The system
        // property shengqi.base.url, when given, points the app at another server.
        BASE_URL = System.getProperty("shengqi.base.url") ?: "https://app-server.example/"

        val client =  OkHttpClient.Builder()
        // NO_PROXY makes requests go direct even when the device has a proxy configured.
        client.proxy(Proxy.NO_PROXY)
        client.connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(PublicHeadersInterceptor())
                .retryOnConnectionFailure(true)//设置请求失败重新连接
                .connectionPool(ConnectionPool(5, 5, TimeUnit.MICROSECONDS))//设置连接池 连接重用
        val build = client.protocols(Collections.singletonList(Protocol.HTTP_1_1)).build()

        // Retrofit rejects a base URL whose path does not end in a slash, so an override through
        // the system property must keep the trailing slash.
        retrofit = Retrofit.Builder()
                .client(build)    //配置OkhttpClient到retrofit客户端
                .baseUrl(BASE_URL)//设置远程地址
                .addConverterFactory(FastJsonConverterFactory.create())//用Fastjson解析数据
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()

        return retrofit
    }

    /**
     * A new service proxy is created on every access rather than cached.
     */
    val commonService: CommonService
        get() = retrofit.create(CommonService::class.java)

    fun getRequestUrl(): RequestUrl = retrofit.create(RequestUrl::class.java)

}
