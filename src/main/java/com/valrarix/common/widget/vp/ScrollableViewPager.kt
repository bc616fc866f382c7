/*
 * ViewPager whose swiping can be switched off with setScrollable(false). While off, it neither
 * intercepts nor consumes touch events, so children still receive them.
 */
package com.valrarix.common.widget.vp

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 控制滑动
 */
class ScrollableViewPager : ViewPager {
    //是否可以滑动
    private var scrollable = true

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) {
            super.onTouchEvent(ev)
        } else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scrollable) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    /**
     * Takes effect from the next touch event; setCurrentItem is not overridden, so programmatic
     * page changes still work.
     */
    fun setScrollable(scrollable: Boolean) {
        this.scrollable = scrollable
    }

}
