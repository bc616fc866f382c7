/*
 * Paints a flat divider under each item of a vertical LinearLayoutManager list whose adapter
 * position falls between startPosition and endPosition. getItemOffsets reserves dividerHeightValue
 * pixels below each matching item, and onDraw fills exactly that strip, inset by the list padding
 * and the configured margins. Margins and height are given in dp and are converted to pixels
 * lazily through the stored context. Other layout managers and horizontal lists get no offset and
 * no drawing.
 */
package com.valrarix.shengqi.widget.divider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrarix.common.utils.DensityUtils
import com.valrarix.shengqi.R

/**
 * 列表item之间分割线
 */
class ListDividerItemDecoration @JvmOverloads constructor(private val context: Context,
                                private val marginLeft: Float = 0f,
                                private val marginRight: Float = 0f,
                                @ColorRes private val dividerColorRes: Int = R.color.colorE8E8E8,
                                private val dividerHeight: Float = 0.5f,
                                private val startPosition: Int = 0,
                                private val endPosition: Int = -1) : RecyclerView.ItemDecoration() {

    /**
     * Each value is converted once on first access and cached from then on.
     */
    private val marginLeftValue: Int by lazy { DensityUtils.dp2px(context, marginLeft) }
    private val marginRightValue: Int by lazy { DensityUtils.dp2px(context, marginRight) }
    /**
     * If the conversion yields zero or less, getItemOffsets and onDraw both skip all work.
     */
    private val dividerHeightValue: Int by lazy { DensityUtils.dp2px(context, dividerHeight) }

    private val dividerPaint: Paint by lazy {
        val result = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        result.color = ContextCompat.getColor(context, dividerColorRes)
        return@lazy result
    }

    override fun getItemOffsets(outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager ?: return
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.orientation == RecyclerView.VERTICAL && dividerHeightValue > 0) {
                // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1), which is below
                // any non-negative startPosition, so that view gets a zero offset.
                offsetVertical(outRect, parent.getChildAdapterPosition(view))
            }
        }
    }

    private fun offsetVertical(rect: Rect, postion: Int) {
        // With start 1 and end 3, positions 0 and 4 get no offset and positions 1 to 3 get a
        // bottom gap; the default end of -1 gives a gap to every position from start onward.
        if (postion >= startPosition) {
            // an end before the start means no upper bound
            if (endPosition >= startPosition && postion > endPosition) {
                rect.set(0, 0, 0, 0)
                return
            }
            rect.set(0, 0, 0, dividerHeightValue)
        } else {
            rect.set(0, 0, 0, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val layoutManager = parent.layoutManager ?: return
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.orientation == RecyclerView.VERTICAL) {
                if (dividerHeightValue > 0) {
                    val childCount = parent.childCount
                    // Only attached children are visited, so off-screen items are never drawn.
                    for (position in 0 until childCount) {
                        val view = parent.getChildAt(position) ?: continue
                        drawVertical(canvas, parent, view, parent.getChildAdapterPosition(view))
                    }
                }
            }
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView, view: View, postion: Int) {
        // Uses the same range test as offsetVertical, so a strip is painted only where a gap was
        // reserved.
        if (postion >= startPosition) {
            if (endPosition >= startPosition) {
                if (postion > endPosition) return
            }
            canvas.save()
            // The rectangle spans dividerHeightValue px starting at the view's bottom. It is inset by
            // list padding plus the left and right margins.
            canvas.drawRect((parent.paddingLeft + marginLeftValue).toFloat() /*left*/,
                    (view.bottom).toFloat() /*top*/,
                    (parent.width - parent.paddingRight - marginRightValue).toFloat()  /*right*/,
                    (view.bottom + dividerHeightValue).toFloat()/*bottom*/, dividerPaint)
            canvas.restore()
        }
    }
}
