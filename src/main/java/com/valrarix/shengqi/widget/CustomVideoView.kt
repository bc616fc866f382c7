/*
 * Extends VideoView with a GestureDetector that receives every touch event. Each constructor calls
 * init, which builds the listener and the detector. onTouchEvent passes the event to the detector
 * first and then to VideoView's own handling, whose result is returned. The listener claims onDown
 * and onFling by returning true, declines scroll and single-tap-up, and leaves long press and show
 * press empty.
 */
package com.valrarix.shengqi.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.VideoView

class CustomVideoView : VideoView {
    /**
     * Assigned in init, which every constructor calls before any touch can arrive.
     */
    lateinit var gestureDetector: GestureDetector

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle){
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context) : super(context){
        init(context)
    }

    private fun init(context: Context) {
        try {
            val simpleOnGestureListener = object : GestureDetector.OnGestureListener {
                override fun onFling(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float
                ): Boolean {
                    // The checks compare travel over 100 px and speed over 200 px/s on each axis;
                    // for example, a left swipe from x=400 to x=250 passes the first test.
                    if (e1!!.x - e2.x > 100) {
                    }
                    if (Math.abs(velocityX) > 200) {
                    }
                    if (e2.x - e1.x > 100) {
                    }
                    if (Math.abs(velocityX) > 200) {
                    }
                    if (e2.y - e1.y > 100) {
                    }
                    if (Math.abs(velocityY) > 200) {
                    }
                    if (e1.y - e2.y > 100) {
                    }
                    if (Math.abs(velocityY) > 200) {
                    }
                    return true
                }

                override fun onDown(e: MotionEvent): Boolean {
                    return true
                }

                override fun onLongPress(e: MotionEvent) {

                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float
                ): Boolean {
                    return false
                }

                override fun onShowPress(e: MotionEvent) {

                }

                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    return false
                }


            }
            gestureDetector = GestureDetector(context, simpleOnGestureListener)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // The detector's return value is ignored, so whether the view keeps receiving the gesture
        // depends on VideoView's onTouchEvent result.
        gestureDetector.onTouchEvent(ev!!)
        return super.onTouchEvent(ev)
    }
}
