package com.valrarix.common.easylog

/**
 * 打印调用栈: appends the file and line of the code that called EasyLog to the message.
 */
class CallStackLogInterceptor {

    fun intercept(msg: String): String {
        val stack = Thread.currentThread().stackTrace
        // The caller is the first frame after the last one inside EasyLog.
        val last = stack.indexOfLast { it.className == EasyLog::class.java.name }
        // When no frame follows, the message is returned without the location.
        val caller = stack.getOrNull(last + 1) ?: return msg
        // For example, "loaded (MainActivity.kt:42)".
        return "$msg (${caller.fileName}:${caller.lineNumber})"
    }
}
