/*
 * Reads corner_radius once when inflated and passes it to clipToRoundRect, so the layout and its
 * children are clipped to those round corners.
 */
package com.valrarix.shengqi.round.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.valrarix.shengqi.R
import com.valrarix.shengqi.round.clipToRoundRect

/**
 * A ConstraintLayout with round corners (corner_radius).
 */
class GeneralRoundConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.GeneralRoundConstraintLayout)
        // Without the attribute the radius is 0, which leaves clipping off.
        clipToRoundRect(ta.getDimension(R.styleable.GeneralRoundConstraintLayout_corner_radius, 0f))
        ta.recycle()
    }
}
