/*
 * Sends one request through PublicHeadersInterceptor and then a second interceptor, which records
 * the request it receives and answers 200 without touching the network. The test then checks the
 * headers the first interceptor set. Interceptors run in the order they were added, so the
 * recorder sees the request already changed.
 */
package com.valrarix.shengqi.net.interceptor

import android.app.Application
import android.os.Build
import com.valrarix.shengqi.config.SpHelper
import com.valrarix.shengqi.util.Utils
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Robolectric runs with a plain Application here instead of the app's own, and the test passes it
 * to Utils.init itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PublicHeadersInterceptorTest {

    @Test
    fun everyRequestCarriesThePublicParamsAndTheStoredToken() {
        Utils.init(RuntimeEnvironment.getApplication())
        SpHelper.putToken("token-of-the-user")
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(PublicHeadersInterceptor())
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(200).message("OK").body("{}".toResponseBody()).build()
            }
            .build()

        // The request already carries a token header. A single value equal to the stored token
        // shows it was replaced, not added beside the stale one.
        client.newCall(Request.Builder().url("http://localhost/user-centre/aliveUser/userInfoOverview")
            .header("token", "stale").build()).execute().close()

        val headers = sent!!.headers
        assertEquals(listOf("token-of-the-user"), headers.values("token"))
        assertEquals("Android", headers["appPlatform"])
        assertEquals(Build.MODEL, headers["phoneModel"])
        assertEquals(Build.BRAND, headers["phoneBrand"])
        // systemVersion joins the release and the SDK level with an underscore, for example 13_33.
        assertEquals(Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT, headers["systemVersion"])
    }
}
