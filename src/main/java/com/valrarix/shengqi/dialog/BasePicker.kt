/*
 * Draws a vertical wheel of strings and turns it by touch. offset measures the scroll in pixels:
 * drags move it directly, and on release a Scroller animates it to a multiple of itemHeight.
 * computeScroll copies the Scroller's position into offset each frame. Once the animation ends, it
 * snaps to the nearest item and calls onItemSelectedListener only if the position changed. Setting
 * data or selectedItemPosition moves the wheel with no callback.
 */
package com.valrarix.shengqi.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import com.valrarix.shengqi.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 滚轮选择器: a column of texts that is dragged or flung and settles on the item nearest its
 * centre, which is then reported as selected. Its attributes are R.styleable.WheelPicker.
 */
open class BasePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /** Items shown on the wheel; setting them selects the first. */
    var data: List<String> = emptyList()
        set(value) {
            field = value
            // Goes through the position setter, which also stops any running scroll, so a fling
            // over the old list cannot land beyond the new end.
            selectedItemPosition = 0
        }

    /** The item at the centre; setting it turns the wheel there without reporting. */
    var selectedItemPosition = 0
        set(value) {
            // Example: with 3 items, 7 becomes 2 and -1 becomes 0; with no items any value becomes
            // 0.
            field = value.coerceIn(0, (data.size - 1).coerceAtLeast(0))
            scroller.forceFinished(true)
            offset = (field * itemHeight).toFloat()
            invalidate()
        }

    /** Called with the new position when the wheel settles on another item. */
    var onItemSelectedListener: ((position: Int) -> Unit)? = null

    /** Draws a text smaller when it is wider than the wheel, so it is shown whole. */
    var adjustTextSize: Boolean

    private val visibleItemCount: Int
    private val itemSpace: Int
    private val textColor: Int
    private val selectedTextColor: Int
    private val textSize: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val scroller = Scroller(context)
    private val minFlingVelocity = ViewConfiguration.get(context).scaledMinimumFlingVelocity
    private var tracker: VelocityTracker? = null
    private var lastY = 0f
    private var settling = false

    /** How far the wheel is turned: item i is at the centre when offset is i * itemHeight. */
    private var offset = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.WheelPicker)
        val metrics = resources.displayMetrics
        adjustTextSize = a.getBoolean(R.styleable.WheelPicker_wheel_adjust_text_size, true)
        visibleItemCount = a.getInt(R.styleable.WheelPicker_wheel_visible_item_count, 5)
        itemSpace = a.getDimensionPixelSize(R.styleable.WheelPicker_wheel_item_space,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, metrics).toInt())
        textSize = a.getDimension(R.styleable.WheelPicker_wheel_item_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, metrics))
        textColor = a.getColor(R.styleable.WheelPicker_wheel_item_text_color, Color.GRAY)
        selectedTextColor =
            a.getColor(R.styleable.WheelPicker_wheel_selected_item_text_color, Color.BLACK)
        a.recycle()
        paint.textSize = textSize
    }

    /**
     * Example: a 48 px text size and 48 px item space give 57.6 truncated to 57, plus 48, so 105
     * px per row.
     */
    private val itemHeight: Int get() = (textSize * 1.2f).toInt() + itemSpace

    /**
     * Offset of the last item: 4 items of 105 px give 315, and an empty list gives 0.
     */
    private val maxOffset: Int get() = (data.size - 1).coerceAtLeast(0) * itemHeight

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With 5 visible rows of 105 px and no padding the wheel asks for 525 px; the width
        // request is only the suggested minimum.
        val height = itemHeight * visibleItemCount + paddingTop + paddingBottom
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val centreY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val centreX = paddingLeft + (width - paddingLeft - paddingRight) / 2f
        val room = (width - paddingLeft - paddingRight).toFloat()
        val centreItem = (offset / itemHeight).roundToInt()
        // One extra row beyond each visible edge is drawn so rows sliding in or out are not cut
        // early; 5 visible rows around centre item 10 draw rows 7 to 13.
        for (i in centreItem - visibleItemCount / 2 - 1..centreItem + visibleItemCount / 2 + 1) {
            if (i !in data.indices) continue
            val text = data[i]
            paint.textSize = textSize
            if (adjustTextSize && paint.measureText(text) > room) {
                // Scales in proportion: a 400 px text in 300 px of room is drawn at three quarters
                // of textSize.
                paint.textSize = textSize * room / paint.measureText(text)
            }
            paint.color = if (i == centreItem) selectedTextColor else textColor
            val y = centreY + i * itemHeight - offset
            // Moving the baseline by half of ascent plus descent centres the glyphs vertically on
            // y.
            canvas.drawText(text, centreX, y - (paint.ascent() + paint.descent()) / 2, paint)
        }
        paint.color = textColor
        // Two lines mark the centre row's edges, half a row above and below the centre.
        for (y in listOf(centreY - itemHeight / 2f, centreY + itemHeight / 2f)) {
            canvas.drawLine(0f, y, width.toFloat(), y, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (tracker == null) tracker = VelocityTracker.obtain()
        tracker?.addMovement(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                scroller.forceFinished(true)
                settling = false
                lastY = event.y
                // Stops an enclosing scrolling parent from taking over the gesture.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving the finger up lowers event.y, so offset grows and later items rise toward
                // the centre; the clamp stops at the first and last item.
                offset = (offset + lastY - event.y).coerceIn(0f, maxOffset.toFloat())
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker?.computeCurrentVelocity(1000)
                // Negated to match offset's direction: an upward fling reading -2000 px/s becomes
                // +2000, scrolling toward later items.
                val velocity = -(tracker?.yVelocity ?: 0f).toInt()
                tracker?.recycle()
                tracker = null
                val start = offset.toInt()
                if (abs(velocity) >= minFlingVelocity) {
                    scroller.fling(0, start, 0, velocity, 0, 0, 0, maxOffset)
                    // The fling's end is moved to a row boundary so it stops exactly on an item;
                    // an end of 230 with 105 px rows becomes 210.
                    scroller.finalY = nearest(scroller.finalY.toFloat()) * itemHeight
                } else {
                    // Slow release scrolls the short distance to the nearest row, which is zero
                    // for a plain tap.
                    scroller.startScroll(0, start, 0, nearest(offset) * itemHeight - start)
                }
                // Tells computeScroll to snap and report once the animation ends; ACTION_DOWN
                // clears it, so an interrupted scroll reports nothing.
                settling = true
                postInvalidateOnAnimation()
            }
        }
        // Returns true for every event so the rest of the gesture is delivered to this view.
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            offset = scroller.currY.toFloat()
            postInvalidateOnAnimation()
        } else if (settling) {
            settling = false
            // Removes any leftover fraction; offset 230 with 105 px rows snaps to row 2 at 210.
            val position = nearest(offset)
            offset = (position * itemHeight).toFloat()
            invalidate()
            // Only a change of row reports, so a tap or a drag back to the same item fires
            // nothing; the setter also re-snaps offset and stops the scroller.
            if (position != selectedItemPosition) {
                selectedItemPosition = position
                onItemSelectedListener?.invoke(position)
            }
        }
    }

    /**
     * Rounds to the closest row and clamps to the data range, giving 0 for an empty list.
     */
    private fun nearest(at: Float) =
        (at / itemHeight).roundToInt().coerceIn(0, (data.size - 1).coerceAtLeast(0))
}
