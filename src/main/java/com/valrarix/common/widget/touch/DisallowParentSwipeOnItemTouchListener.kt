package com.valrarix.common.widget.touch

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the parent (e.g. a ViewPager2 around a horizontal list) from taking over a gesture that
 * starts on the list, from the touch down until it ends.
 */
class DisallowParentSwipeOnItemTouchListener : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            // Claimed on the down, before the parent can take over the move that follows.
            MotionEvent.ACTION_DOWN -> rv.parent?.requestDisallowInterceptTouchEvent(true)
            // Released when the gesture ends, so the parent can swipe again on the next one.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> rv.parent?.requestDisallowInterceptTouchEvent(false)
        }
        // Returning false leaves every event to the list itself.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
