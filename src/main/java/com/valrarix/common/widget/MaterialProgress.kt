/*
 * Draws a progress arc that animates itself. init reads the styled attributes once, and onMeasure
 * asks for a square sized from the circle radius and bar width. onSizeChanged fixes the centred
 * oval. Each onDraw advances the angle by the time since the last frame and schedules the next
 * frame. angle and lastTime carry the motion from one draw to the next.
 */
package com.valrarix.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.valrarix.shengqi.R

/**
 * An indeterminate progress wheel: a bar arc of matProg_barColor that keeps turning at
 * matProg_spinSpeed (turns per second) over a rim circle of matProg_rimColor, while visible.
 */
class MaterialProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val circleRadius: Float
    private val fillRadius: Boolean
    private val spinSpeed: Float
    private val oval = RectF()
    private var angle = 0f
    private var lastTime = 0L

    init {
        val density = resources.displayMetrics.density
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MaterialProgress)
        barPaint.color = ta.getColor(R.styleable.MaterialProgress_matProg_barColor, Color.parseColor("#AA000000"))
        barPaint.strokeWidth = ta.getDimension(R.styleable.MaterialProgress_matProg_barWidth, 4 * density)
        rimPaint.color = ta.getColor(R.styleable.MaterialProgress_matProg_rimColor, Color.TRANSPARENT)
        rimPaint.strokeWidth = ta.getDimension(R.styleable.MaterialProgress_matProg_rimWidth, 4 * density)
        circleRadius = ta.getDimension(R.styleable.MaterialProgress_matProg_circleRadius, 28 * density)
        fillRadius = ta.getBoolean(R.styleable.MaterialProgress_matProg_fillRadius, false)
        // Converts turns per second into degrees per second; the default 0.75 gives 270°.
        spinSpeed = ta.getFloat(R.styleable.MaterialProgress_matProg_spinSpeed, 0.75f) * 360f
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (2 * circleRadius + barPaint.strokeWidth).toInt() + paddingLeft + paddingRight
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val stroke = barPaint.strokeWidth
        // With fillRadius set, the circle fills the smaller padded side less one stroke, so a 100
        // px view with an 8 px bar gets radius 46.
        val radius = if (fillRadius) (minOf(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom) - stroke) / 2 else circleRadius
        oval.set(w / 2f - radius, h / 2f - radius, w / 2f + radius, h / 2f + radius)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(oval, 360f, 360f, false, rimPaint)
        val now = SystemClock.uptimeMillis()
        // lastTime 0 marks the first frame, which draws without moving; after that, 16 ms at 270°
        // per second adds 4.32°.
        if (lastTime != 0L) {
            angle = (angle + spinSpeed * (now - lastTime) / 1000f) % 360f
        }
        lastTime = now
        canvas.drawArc(oval, angle - 90, 270f, false, barPaint)
        if (visibility == VISIBLE) {
            postInvalidateOnAnimation()
        } else {
            // Cleared while the view is not visible, so the hidden time is not added as one jump
            // when drawing resumes.
            lastTime = 0L
        }
    }
}
