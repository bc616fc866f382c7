/*
 * Draws and animates a toggle from one value, fraction. The isChecked setter calls slideTo, which
 * moves fraction from where it is to 0 or 1, either through a ValueAnimator or at once. onDraw
 * derives the track colour and the button position from fraction. Taps go through toggleByUser,
 * the only path that calls the listener. Colours and sizes are read from styled attributes once,
 * in init.
 */
package com.valrarix.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.valrarix.shengqi.R

/**
 * An on/off switch: a round track that takes sb_checked_color when on, and a round button that
 * slides to the right when on. A tap toggles it and tells the listener; setting isChecked from
 * code does not.
 */
class SwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(button: SwitchButton, isChecked: Boolean)
    }

    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val buttonPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private val trackColor: Int
    private val uncheckColor: Int
    private val checkedColor: Int
    private val borderWidth: Float
    private val checkLineColor: Int
    private val checkLineWidth: Float
    private val uncheckCircleColor: Int
    private val uncheckCircleRadius: Float
    private val uncheckCircleWidth: Float
    private val showIndicator: Boolean
    private val enableEffect: Boolean
    private val effectDuration: Long

    /**
     * Setting the current value again returns early, so it neither restarts the slide nor redraws.
     */
    var isChecked = false
        set(value) {
            if (field == value) return
            field = value
            slideTo(if (value) 1f else 0f)
        }

    /** 0 when off, 1 when on; in between while sliding. */
    private var fraction = 0f
    /**
     * Kept so that the next slideTo can cancel a slide that is still running.
     */
    private var animator: ValueAnimator? = null
    private var listener: OnCheckedChangeListener? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton)
        trackColor = ta.getColor(R.styleable.SwitchButton_sb_background, Color.WHITE)
        uncheckColor = ta.getColor(R.styleable.SwitchButton_sb_uncheck_color, Color.parseColor("#DDDDDD"))
        checkedColor = ta.getColor(R.styleable.SwitchButton_sb_checked_color, Color.parseColor("#51D367"))
        borderWidth = ta.getDimension(R.styleable.SwitchButton_sb_border_width, density)
        buttonPaint.color = ta.getColor(R.styleable.SwitchButton_sb_button_color, Color.WHITE)
        checkLineColor = ta.getColor(R.styleable.SwitchButton_sb_checkline_color, Color.WHITE)
        checkLineWidth = ta.getDimension(R.styleable.SwitchButton_sb_checkline_width, density)
        uncheckCircleColor = ta.getColor(R.styleable.SwitchButton_sb_uncheckcircle_color, Color.parseColor("#AAAAAA"))
        uncheckCircleRadius = ta.getDimension(R.styleable.SwitchButton_sb_uncheckcircle_radius, 4 * density)
        uncheckCircleWidth = ta.getDimension(R.styleable.SwitchButton_sb_uncheckcircle_width, density)
        showIndicator = ta.getBoolean(R.styleable.SwitchButton_sb_show_indicator, false)
        enableEffect = ta.getBoolean(R.styleable.SwitchButton_sb_enable_effect, true)
        effectDuration = ta.getInt(R.styleable.SwitchButton_sb_effect_duration, 300).toLong()
        if (ta.getBoolean(R.styleable.SwitchButton_sb_shadow_effect, true)) {
            buttonPaint.setShadowLayer(
                ta.getDimension(R.styleable.SwitchButton_sb_shadow_radius, 2.5f * density), 0f,
                ta.getDimension(R.styleable.SwitchButton_sb_shadow_offset, 1.5f * density),
                ta.getColor(R.styleable.SwitchButton_sb_shadow_color, 0x33000000)
            )
        }
        // This runs before the view is attached to a window, so slideTo places the button at once
        // instead of animating.
        isChecked = ta.getBoolean(R.styleable.SwitchButton_sb_checked, false)
        ta.recycle()
        setOnClickListener { toggleByUser() }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    /**
     * The listener gets the new value after the slide has already started.
     */
    private fun toggleByUser() {
        isChecked = !isChecked
        listener?.onCheckedChanged(this, isChecked)
    }

    private fun slideTo(target: Float) {
        // Cancelling the old slide and starting from the current fraction lets a tap in mid-slide
        // reverse from where the button is. The reverse still takes the full effectDuration.
        animator?.cancel()
        if (!enableEffect || !isAttachedToWindow) {
            fraction = target
            invalidate()
            return
        }
        animator = ValueAnimator.ofFloat(fraction, target).apply {
            duration = effectDuration
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /**
     * Asks for 58 by 36 dp unless the parent fixes the size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize((58 * density).toInt(), widthMeasureSpec),
            resolveSize((36 * density).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = 3 * density
        // The track is inset 3 dp on every side, so at 36 dp high it is 30 dp tall with 15 dp
        // round ends.
        rect.set(inset, inset, width - inset, height - inset)
        val radius = rect.height() / 2
        // Track: the background with its border, covered by the checked colour as it slides on.
        paint.style = Paint.Style.FILL
        paint.color = trackColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth
        paint.color = uncheckColor
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.style = Paint.Style.FILL
        paint.color = checkedColor
        // The checked colour fades in with fraction; at 0.5 its alpha is 127.
        paint.alpha = (255 * fraction).toInt()
        canvas.drawRoundRect(rect, radius, radius, paint)
        paint.alpha = 255
        // The indicator follows isChecked rather than fraction, so it changes as soon as a slide
        // begins. When on, it is a line two thirds of the radius long at the centre of the left
        // round end; when off, it is a small ring at the centre of the right end.
        if (showIndicator) {
            paint.style = Paint.Style.STROKE
            if (isChecked) {
                paint.color = checkLineColor
                paint.strokeWidth = checkLineWidth
                val x = rect.left + radius
                canvas.drawLine(x, rect.centerY() - radius / 3, x, rect.centerY() + radius / 3, paint)
            } else {
                paint.color = uncheckCircleColor
                paint.strokeWidth = uncheckCircleWidth
                canvas.drawCircle(rect.right - radius, rect.centerY(), uncheckCircleRadius, paint)
            }
        }
        // The button sits inside the border: its radius is the track radius less borderWidth.
        val buttonRadius = radius - borderWidth
        // The button centre runs from the centre of one round end to the other; at 58 dp wide the
        // track is 52 dp and the travel is 22 dp.
        val cx = rect.left + radius + (rect.width() - 2 * radius) * fraction
        canvas.drawCircle(cx, rect.centerY(), buttonRadius, buttonPaint)
    }
}
