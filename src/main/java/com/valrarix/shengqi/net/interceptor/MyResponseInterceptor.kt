/*
 * Passes every response through unchanged; for URLs listed in IgnoreUrl.IGNORE_URLS it only logs a
 * debug message first.
 */
package com.valrarix.shengqi.net.interceptor

import com.valrarix.shengqi.net.IgnoreUrl
import okhttp3.Response
import timber.log.Timber

class MyResponseInterceptor : ResponseBodyInterceptor() {

  override fun intercept(response: Response, url: String, body: String): Response {
    if (IgnoreUrl.IGNORE_URLS.contains(url)) {
      Timber.d("请求数据 url:$url 不处理")
    }
    return response
  }
}
