package com.valrarix.shengqi.net.interceptor

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends a request again when it fails with an IOException (a timeout, a lost connection), up to
 * maxRetry more times; the last failure is thrown.
 */
class RetryInterceptor(private val maxRetry: Int) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var retryNum = 0
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                // retryNum counts the failed tries. With maxRetry 2 the request is sent at most
                // three times, and 0 or less means no retry. Other exceptions propagate at once.
                if (retryNum++ >= maxRetry) throw e
            }
        }
    }
}
