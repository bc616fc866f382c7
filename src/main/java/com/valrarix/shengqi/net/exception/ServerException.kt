package com.valrarix.shengqi.net.exception

/**
 * The server answered, but with a code other than 200 in the response envelope.
 */
class ServerException(val code: Int, msg: String?) : RuntimeException(msg)
