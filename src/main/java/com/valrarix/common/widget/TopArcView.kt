/*
 * Fills a shape with straight top and side edges and a bottom edge that curves down to the view's
 * bottom at the centre. Colour and arc depth are read once from XML attributes at construction,
 * onSizeChanged caches the size, and onDraw rebuilds one reused path from that size on every draw.
 */
package com.valrarix.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.valrarix.shengqi.R

class TopArcView : View {
    private lateinit var mPaint: Paint
    private var mBgColor = Color.WHITE
    private var mWidth = 0
    private var mHeight = 0
    private var mArcHeight = 0f
    private val path = Path()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TopArcView)
        // Missing attributes give an arc depth of 0 and a white fill; with depth 0 both corners
        // and the control point lie on the bottom edge, so the shape is a plain rectangle.
        mArcHeight = ta.getDimension(R.styleable.TopArcView_arc_height, 0f)
        mBgColor = ta.getColor(R.styleable.TopArcView_bg_color, Color.WHITE)
        ta.recycle()
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = mBgColor
            style = Paint.Style.FILL
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 1. 定义第一个点
        path.reset()
        // The sides stop at height minus arc depth and the curve's control point sits at the
        // bottom centre; for height 200 and depth 40 the corners are at y 160 and the middle of
        // the curve reaches y 180.
        path.moveTo(0f, 0f)

        // 2. 画顶部的线
        path.lineTo(mWidth.toFloat(), 0f)

        // 3. 画右边的线
        path.lineTo(mWidth.toFloat(), (mHeight - mArcHeight))

        // 4. 画曲线 - 第一个参数是控制点坐标，第二个是终点坐标
        path.quadTo(mWidth / 2f, mHeight.toFloat(), 0f, mHeight - mArcHeight)

        // 5. 画左边线
        path.lineTo(0f, 0f)
        canvas.drawPath(path, mPaint)
    }

}
