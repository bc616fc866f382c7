package com.valrarix.shengqi.net.exception

/**
 * Description : 错误码常量
 */
class HttpError {
  /**
   * These are const val, so their values are inlined into callers when they compile.
   */
  companion object {
    /** success code */
    const val SUCCESS = 200
    /** 基础参数校验 异常码 */
    const val BASE_VALID_PARAM = -9
    /** optimized fail code  -2*/
    const val OPT_FAIL = -2
    /** optimized frequent code  -3*/
    const val OPT_FREQUENT = -3
    /** sys fail code  -1*/
    const val SYS_FAIL = -1
    /**
     * Shares -998 with NETWORK_ERROR, so a check by value cannot tell these two apart.
     */
    const val UNKNOW_ERROR = -998
    const val HTTP_ERROR = -999
    /** 解析异常码 */
    const val JSON_PARSE_ERROR = -13
    /** 网络相关问题 */
    const val NETWORK_ERROR = -998
    /**
     * Codes 200700001 to 200700009 form one contiguous range, kept apart from the HTTP-style
     * statuses below.
     */
    const val MISS_MUST_COND = 200700001
    const val EMPTY_RESULT = 200700002
    const val PIN_ERROR = 200700003
    const val MENU_NOT_EXIT = 200700004

    const val SEND_SMS_FAIL = 200700005
    const val CONFIG_NOT_EXIT = 200700006
    const val CONFIG_LENGTH_ERROR = 200700007
    const val CODE_CREATE = 200700008
    const val PAGE_INVALID = 200700009

    /**
     * Error code for bad request.
     */
    const val BAD_REQUEST = 400

    /**
     * Error code for Un-Authenticated access.
     */
    const val UN_AUTH = 401

    /**
     * Error code for execute method not available.
     */
    const val METHOD_NOT_ALLOW = 405

    /**
     * Error code for server internal error.
     */
    const val PARAM_ERROR = 500

    /**
     * 请求过多
     */
    const val TOO_MANY_REQUEST = 429

    /**
     * Bad Gateway
     */
    const val BAD_GATEWAY = 502

    const val NOT_FOUND = 404


    /**
     * Gateway Timeout
     */
    const val GATEWAY_TIMEOUT = 504

  }
}
