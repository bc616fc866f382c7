/*
 * Writes error messages to Logcat under the fixed tag LogUtils.
 */
package com.valrarix.common.utils

import android.util.Log

object LogUtils {
    private const val TAG = "LogUtils"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
