/*
 * Runs a suspending call on the IO dispatcher and returns its result unchanged; subclasses may
 * override request to wrap calls.
 */
package com.valrarix.common.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseRepository {

    class TokenInvalidException(msg: String = "token invalid") : Exception(msg)

    open suspend fun <ResponseBody> request(call: suspend () -> ResponseBody): ResponseBody {
          return withContext(Dispatchers.IO) {
                call.invoke()
          }
    }
}
