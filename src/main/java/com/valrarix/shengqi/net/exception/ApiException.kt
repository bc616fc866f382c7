package com.valrarix.shengqi.net.exception

/**
 * What a failed request reaches the subscribers as: a code (a server code, an HTTP status or one
 * of the negative HttpError codes) and the message to show.
 */
class ApiException(val code: Int, val errMsg: String?, cause: Throwable? = null) : Exception(errMsg, cause) {

    /**
     * The login is no longer accepted, so the user must log in again.
     */
    val isNeedLogout: Boolean
        get() = code == HttpError.UN_AUTH
}
