/*
 * ViewPager whose touch handling catches IllegalArgumentException thrown while dispatching events,
 * dropping that event instead of crashing.
 */
package com.valrarix.common.widget.vp

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 忽略触摸事件中抛出的 IllegalArgumentException
 */
class PhotoViewFixedViewPager : ViewPager {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * On the exception, the trace is printed and false is returned, so the event counts as not
     * consumed.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Returning false here means the pager does not intercept, leaving the event with the child
     * view.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        return false
    }
}
