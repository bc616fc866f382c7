/*
 * setBlurredView picks the view to blur. Each onDraw draws the part of that view lying under this
 * one into a fresh small bitmap, blurs it in two passes, rows then columns, and stretches it back
 * over this view. Changes in the blurred view show only when this view is redrawn.
 */
package com.valrarix.shengqi.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.valrarix.shengqi.R

/**
 * Shows a blurred copy of the part of the blurred view that lies under it: the view is drawn at
 * 1/downsampleFactor scale, box-blurred by blurRadius (in those small pixels), scaled back up and
 * covered with overlayColor.
 */
class BlurringView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val blurRadius: Int
    private val downsampleFactor: Int
    private val overlayColor: Int
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)
    private var blurredView: View? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PxBlurringView)
        blurRadius = ta.getInt(R.styleable.PxBlurringView_blurRadius, 15)
        // Kept at least 1, since it divides the view size and gives the 1/factor scale.
        downsampleFactor = ta.getInt(R.styleable.PxBlurringView_downsampleFactor, 8).coerceAtLeast(1)
        overlayColor = ta.getColor(R.styleable.PxBlurringView_overlayColor, Color.TRANSPARENT)
        ta.recycle()
    }

    fun setBlurredView(blurredView: View) {
        this.blurredView = blurredView
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = blurredView ?: return
        if (width == 0 || height == 0) return
        val factor = downsampleFactor.toFloat()
        val bitmap = Bitmap.createBitmap(
            maxOf(1, width / downsampleFactor), maxOf(1, height / downsampleFactor), Bitmap.Config.ARGB_8888
        )
        val sourcePos = IntArray(2).also { source.getLocationInWindow(it) }
        val ownPos = IntArray(2).also { getLocationInWindow(it) }
        Canvas(bitmap).apply {
            scale(1 / factor, 1 / factor)
            // Offsets are in full-size units because the scale came first: with the source at y
            // 100 and this view at y 300, source row 200 lands on bitmap row 0.
            translate((sourcePos[0] - ownPos[0]).toFloat(), (sourcePos[1] - ownPos[1]).toFloat())
            source.draw(this)
        }
        boxBlur(bitmap)
        canvas.save()
        canvas.scale(factor, factor)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        canvas.restore()
        canvas.drawColor(overlayColor)
        bitmap.recycle()
    }

    private fun boxBlur(bitmap: Bitmap) {
        // A radius below 1 leaves the bitmap unblurred.
        if (blurRadius < 1) return
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        val temp = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        blurLines(pixels, temp, w, h, 1, w)
        blurLines(temp, pixels, h, w, w, 1)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
    }

    /**
     * Averages each pixel with its neighbours within blurRadius along count lines of length len;
     * pixel i of line j is at j * lineStep + i * step.
     */
    private fun blurLines(src: IntArray, dst: IntArray, len: Int, count: Int, step: Int, lineStep: Int) {
        for (j in 0 until count) {
            val base = j * lineStep
            for (i in 0 until len) {
                var a = 0; var r = 0; var g = 0; var b = 0
                // The window is clipped at the line ends and n shrinks with it: radius 15 at i = 0
                // averages 16 pixels.
                val from = maxOf(0, i - blurRadius)
                val to = minOf(len - 1, i + blurRadius)
                for (k in from..to) {
                    val c = src[base + k * step]
                    // ushr keeps alpha's top bit from spreading as a sign; the other channels are
                    // shifted and then masked to one byte.
                    a += c ushr 24; r += c shr 16 and 0xff; g += c shr 8 and 0xff; b += c and 0xff
                }
                val n = to - from + 1
                dst[base + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }
}
