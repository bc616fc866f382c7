/*
 * Checks how network failures become ApiException values. ResultFunc throws a ServerException for
 * a failed response envelope, and HttpResultFunc turns a throwable into an Observable error.
 * ExceptionEngine.handleException maps server, HTTP, transport, parse and other errors to an
 * HttpError code, a message and a logout flag. Runs as plain JUnit without Robolectric.
 */
package com.valrarix.shengqi.net.exception

import com.alibaba.fastjson2.JSONException
import com.valrarix.common.base.bean.BaseResponseResult
import com.valrarix.shengqi.net.ApiManager
import java.net.ConnectException
import java.net.SocketTimeoutException
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ExceptionEngineTest {

    /**
     * The cast fails a test with ClassCastException if the engine returns anything but an
     * ApiException.
     */
    private fun handle(e: Throwable) = ExceptionEngine.handleException(e) as ApiException

    @Test
    fun aFailedEnvelopeReachesTheSubscriberWithTheServersCodeAndMessage() {
        val result = BaseResponseResult<String>().apply {
            code = HttpError.SEND_SMS_FAIL
            msg = "短信发送失败"
        }
        // A failing code in the envelope makes ResultFunc throw instead of passing the data on.
        val thrown = assertThrows(ServerException::class.java) { ApiManager.ResultFunc<String>().apply(result) }

        // test() subscribes a TestObserver, so the emitted error can be checked against the
        // server's code and message.
        ApiManager.HttpResultFunc<String>().apply(thrown).test().assertError {
            it is ApiException && it.code == HttpError.SEND_SMS_FAIL && it.errMsg == "短信发送失败" && !it.isNeedLogout
        }
    }

    @Test
    fun anUnauthorisedAnswerOfTheServerOrOfHttpNeedsLogout() {
        val server = handle(ServerException(HttpError.UN_AUTH, "登录已失效"))
        // HTTP 401 needs logout just like the server's UN_AUTH, while 404 gets NOT_FOUND and no
        // logout.
        val http = handle(HttpException(Response.error<Any>(401, "".toResponseBody())))
        val notFound = handle(HttpException(Response.error<Any>(404, "".toResponseBody())))

        assertTrue(server.isNeedLogout)
        assertEquals("登录已失效", server.errMsg)
        assertTrue(http.isNeedLogout)
        assertEquals(HttpError.NOT_FOUND, notFound.code)
        assertFalse(notFound.isNeedLogout)
    }

    @Test
    fun transportParseAndOtherFailuresGetTheirCodesAndAMessage() {
        val timeout = SocketTimeoutException()
        // Throwables use identity equality, so the four instances are four separate keys. timeout
        // is kept in a variable to be checked again below.
        val cases = mapOf(
            timeout to HttpError.NETWORK_ERROR,
            ConnectException() to HttpError.NETWORK_ERROR,
            JSONException("bad json") to HttpError.JSON_PARSE_ERROR,
            IllegalStateException() to HttpError.UNKNOW_ERROR
        )
        for ((error, code) in cases) {
            val api = handle(error)
            assertEquals(code, api.code)
            assertFalse(api.errMsg.isNullOrBlank())
            // The original throwable stays reachable as the cause.
            assertSame(error, api.cause)
        }
        assertTrue(handle(timeout).errMsg!!.contains("超时"))
        // An ApiException is passed on as it is, not wrapped again.
        val api = ApiException(HttpError.UN_AUTH, "x")
        assertSame(api, ExceptionEngine.handleException(api))
    }
}
