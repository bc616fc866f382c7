package com.valrarix.common.utils

import android.content.Context

/**
 * dp and sp to pixels, rounded to the nearest pixel.
 */
object DensityUtils {

    /**
     * Adding 0.5 before truncating rounds. For example, 10 dp at density 2.75 is 27.5 px, which
     * gives 28.
     */
    fun dp2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    fun sp2px(context: Context, spValue: Float): Int =
        (spValue * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}
