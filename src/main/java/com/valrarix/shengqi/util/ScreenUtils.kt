package com.valrarix.shengqi.util

import android.content.Context

/**
 * The width in the current orientation, so it changes when the screen turns.
 */
object ScreenUtils {

    /**
     * The screen width in pixels; 0 without a context.
     */
    fun getScreenWidth(context: Context?): Int = context?.resources?.displayMetrics?.widthPixels ?: 0
}
