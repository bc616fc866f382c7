package com.valrarix.shengqi.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/**
 * The scroll view of the profile pages: a NestedScrollView, so the lists in the pager inside it
 * scroll together with the header above them.
 */
class CoordinatorScrollview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr)
