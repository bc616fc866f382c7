/*
 * Reads corner_radius once at inflation and hands it to clipToRoundRect, clipping the layout and
 * its children to round corners.
 */
package com.valrarix.shengqi.round.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.valrarix.shengqi.R
import com.valrarix.shengqi.round.clipToRoundRect

/**
 * A LinearLayout with round corners (corner_radius).
 */
class GeneralRoundLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.GeneralRoundLinearLayout)
        // A missing attribute gives 0, so no clipping is applied.
        clipToRoundRect(ta.getDimension(R.styleable.GeneralRoundLinearLayout_corner_radius, 0f))
        ta.recycle()
    }
}
