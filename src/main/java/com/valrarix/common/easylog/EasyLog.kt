package com.valrarix.common.easylog

import android.util.Log

/**
 * Debug log whose message passes through each added interceptor before it is written.
 */
object EasyLog {

    private val interceptors = mutableListOf<CallStackLogInterceptor>()

    fun addInterceptor(interceptor: CallStackLogInterceptor) {
        interceptors.add(interceptor)
    }

    fun d(tag: String, msg: String) {
        // Interceptors run in the order added, each on the previous output; with none, msg is
        // logged as is.
        Log.d(tag, interceptors.fold(msg) { text, interceptor -> interceptor.intercept(text) })
    }
}
