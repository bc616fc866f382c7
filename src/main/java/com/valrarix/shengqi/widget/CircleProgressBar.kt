/*
 * setStatus stores the status and a clamped progress, then asks for a redraw. onDraw centres a
 * circle of the given radius in the view, draws the full ring and then the progress arc over it.
 * onMeasure asks for room for the circle, its thicker stroke and the padding.
 */
package com.valrarix.shengqi.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.valrarix.shengqi.R

/**
 * A ring of defaultColor, with an arc of reachedColor over it from the top, clockwise, for the
 * progress (0–100) while the status is not 0 (0 is idle, 1 is downloading).
 */
class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val defaultPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // Round caps give the arc rounded ends, reaching half the stroke width past the arc's
        // angles.
        strokeCap = Paint.Cap.ROUND
    }
    private val radius: Float
    private val oval = RectF()
    private var status = 0
    private var progress = 0

    init {
        val density = resources.displayMetrics.density
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar)
        defaultPaint.color = ta.getColor(R.styleable.CircleProgressBar_defaultColor, Color.LTGRAY)
        defaultPaint.strokeWidth = ta.getDimension(R.styleable.CircleProgressBar_defaultHeight, 2 * density)
        reachedPaint.color = ta.getColor(R.styleable.CircleProgressBar_reachedColor, Color.WHITE)
        reachedPaint.strokeWidth = ta.getDimension(R.styleable.CircleProgressBar_reachedHeight, 2 * density)
        radius = ta.getDimension(R.styleable.CircleProgressBar_radius, 20 * density)
        ta.recycle()
    }

    fun setStatus(status: Int, progress: Int) {
        this.status = status
        // Out-of-range values are clamped, so 150 becomes 100 and -5 becomes 0.
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Strokes are centred on the circle, so half the stroke sits outside it on each side: a
        // radius of 20 dp with a 2 dp stroke gives 42 dp.
        val size = (2 * radius + maxOf(defaultPaint.strokeWidth, reachedPaint.strokeWidth)).toInt()
        setMeasuredDimension(resolveSize(size + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(size + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Centred on the whole view; the padding is not subtracted here.
        oval.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        canvas.drawArc(oval, 0f, 360f, false, defaultPaint)
        if (status != 0) {
            // Starts at -90°, the top; progress 25 sweeps 90° to the 3 o'clock point.
            canvas.drawArc(oval, -90f, 360f * progress / 100, false, reachedPaint)
        }
    }
}
