/*
 * Draws a labelled header band above the first item of each run of equal tags in a vertical
 * LinearLayoutManager list, and can also draw a pinned copy of the current header at the top. The
 * decoration keeps its own list of GroupTitle items, and every lookup uses a child's adapter
 * position as an index into that list, so the list has to stay aligned with the adapter.
 * getItemOffsets opens a gap of groupHeaderHeight above each group's first item, onDraw paints the
 * header into that gap beneath the items, and onDrawOver paints the pinned header over them.
 * setList and addData change the list, and each layout and draw pass reads it.
 */
package com.valrarix.shengqi.widget.divider

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valrarix.common.base.app.BaseApplication
import com.valrarix.common.utils.DensityUtils
import com.valrarix.shengqi.widget.getTextHeight

/**
 * 分组
 */
class GroupItemDecoration<T : GroupTitle>(@Px private val groupHeaderHeight: Int,
                                          @Px private val groupHeaderPaddingLeft: Int,
                                          private val showSuspendTitle: Boolean = false,
                                          data: MutableList<T>? = null) : RecyclerView.ItemDecoration() {

    /**
     * Scratch bounds passed to getTextHeight on every header draw, shared by the scrolling and
     * pinned drawing paths.
     */
    private val textRect = Rect()
    /**
     * The setter is internal, so code outside the module cannot replace the list; it can only
     * change its contents through setList, addData or the list itself.
     */
    var data: MutableList<T> = data ?: ArrayList()
        internal set

    /**
     * Background fill for both the scrolling and the pinned header bands, built on first draw.
     */
    private val paint: Paint by lazy {
        val result = Paint(Paint.ANTI_ALIAS_FLAG)
        result.color = Color.parseColor("#FFF8F9FB")
        return@lazy result
    }

    /**
     * Label paint whose size is converted from 12sp through the application context on first use,
     * so that context must be available by the first draw.
     */
    private val textPaint: Paint by lazy {
        val result = Paint(Paint.ANTI_ALIAS_FLAG)
        result.color = Color.parseColor("#FF343C49")
        result.textSize = DensityUtils.sp2px(BaseApplication.appContext, 12f).toFloat()
        return@lazy result
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // An empty list or a non-positive header height turns off the offsets, matching the early
        // exits in both draw methods, so no gap is left without a header.
        if (data.isEmpty() || groupHeaderHeight <= 0) {
            return
        }
        val layoutManager = parent.layoutManager ?: return
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        if (layoutManager.orientation != RecyclerView.VERTICAL) {
            return
        }
        val itemAdapterPosition = parent.getChildAdapterPosition(view)
        if (itemAdapterPosition < 0 || itemAdapterPosition >= data.size) {
            return
        }
        // An item gets a header gap only when it starts a group: it is at position 0, or its tag
        // differs from the previous item's tag. For tags A, A, B, positions 0 and 2 get
        // groupHeaderHeight at the top and position 1 gets none.
        if (itemAdapterPosition != 0 && data[itemAdapterPosition].tag == data[itemAdapterPosition - 1].tag) {
            outRect.set(0, 0, 0, 0)
        } else {
            outRect.set(0, groupHeaderHeight, 0, 0)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        if (data.isEmpty() || groupHeaderHeight <= 0) {
            return
        }
        val layoutManager = parent.layoutManager ?: return
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        if (layoutManager.orientation != RecyclerView.VERTICAL) {
            return
        }
        val childCount = parent.childCount
        // Walks the attached children rather than adapter items, so only groups whose first item
        // is on screen get a header, each drawn in the gap getItemOffsets reserved above it.
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val itemAdapterPosition = parent.getChildAdapterPosition(view)
            if (itemAdapterPosition < 0 || itemAdapterPosition >= data.size) {
                return
            }
            val tag = data[itemAdapterPosition].tag
            if (itemAdapterPosition == 0 || tag != data[itemAdapterPosition - 1].tag) {
                drawGroupHeader(c, parent, view, tag)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (data.isEmpty() || groupHeaderHeight <= 0) {
            return
        }
        if (!showSuspendTitle) {
            return
        }
        val layoutManager = parent.layoutManager ?: return
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        if (layoutManager.orientation != RecyclerView.VERTICAL) {
            return
        }
        val layoutManager1 = parent.layoutManager as LinearLayoutManager
        //获取可视的第一个view
        val position = layoutManager1.findFirstVisibleItemPosition()
        if (position < 0 || position >= data.size) {
            return
        }
        // The pinned header shows the tag of the first visible item, so it switches as soon as a
        // new group's first item reaches the top.
        val tag = data[position].tag
        val viewHolder = parent.findViewHolderForAdapterPosition(position) ?: return
        val view = viewHolder.itemView ?: return
        var flag = false
        // When the first visible item is the last of its group and its bottom has risen to within
        // the header height, the canvas is shifted by bottom minus groupHeaderHeight, so the next
        // header pushes the pinned one off. Example: header 40, item top -30 and height 50 give
        // bottom 20 and a shift of -20, so the pinned band spans -20 to 20 and ends where the next
        // header begins.
        if (position + 1 < data.size && tag != data[position + 1].tag && view.bottom <= groupHeaderHeight) {
            flag = true
            c.save()
            c.translate(0f, (view.height + view.top - groupHeaderHeight).toFloat())
        }
        drawSuspensionGroupHeader(c, parent, tag)
        // This restore pairs only with the save taken in the push-up branch.
        if (flag) {
            c.restore()
        }
    }

    private fun drawGroupHeader(c: Canvas, parent: RecyclerView, view: View, tag: String) {
        val coordinate = getGroupHeaderCoordinate(parent, view)
        c.drawRect(coordinate[0].toFloat(),
                coordinate[1].toFloat(),
                coordinate[2].toFloat(),
                coordinate[3].toFloat(),
                paint)
        // The baseline is the band top plus half of (header height plus text height), using
        // integer division; a 40px header with 12px text height puts it 26px below the band's top.
        c.drawText(tag,
                (coordinate[0] + groupHeaderPaddingLeft).toFloat(),
                (coordinate[1] + (groupHeaderHeight + textPaint.getTextHeight(tag, textRect)) / 2).toFloat(),
                textPaint)
    }

    /**
     * Returns left, top, right, bottom: the band spans the list width inside its padding and ends
     * at the item's top minus its top margin, which fills the gap opened by getItemOffsets.
     */
    private fun getGroupHeaderCoordinate(parent: RecyclerView, itemView: View): IntArray {
        val result = IntArray(4)
        val params = itemView.layoutParams as RecyclerView.LayoutParams
        // left
        result[0] = parent.paddingLeft
        // right
        result[2] = parent.width - parent.paddingRight
        // bottom = itemView.top - params.topMargin
        result[3] = itemView.top - params.topMargin
        // top = bottom - groupHeaderHeight
        result[1] = result[3] - groupHeaderHeight
        return result
    }

    /**
     * A fixed band at the top of the list, the same width as the scrolling headers; any push-up
     * comes from the canvas translation in onDrawOver.
     */
    private fun getSuspensionGroupHeaderCoordinate(parent: RecyclerView): IntArray {
        return intArrayOf(parent.paddingLeft,
                0,
                parent.width - parent.paddingRight,
                groupHeaderHeight)
    }

    /**
     * 绘制悬浮的分组View
     */
    private fun drawSuspensionGroupHeader(c: Canvas, parent: RecyclerView, tag: String) {
        val coordinate = getSuspensionGroupHeaderCoordinate(parent)
        c.drawRect(
                coordinate[0].toFloat(),
                coordinate[1].toFloat(),
                coordinate[2].toFloat(),
                coordinate[3].toFloat(),
                paint)
        c.drawText(tag,
                (coordinate[0] + groupHeaderPaddingLeft).toFloat(),
                (coordinate[1] + (groupHeaderHeight + textPaint.getTextHeight(tag, textRect)) / 2).toFloat(),
                textPaint)
    }

    fun setList(list: Collection<T>?) {
        // If the caller passes data itself, clearing first would also empty the source, so that
        // branch copies it before clearing; any other collection is added directly after the
        // clear.
        if (list !== data) {
            data.clear()
            if (!list.isNullOrEmpty()) {
                data.addAll(list)
            }
        } else {
            if (!list.isNullOrEmpty()) {
                val tempList = ArrayList(list)
                data.clear()
                data.addAll(tempList)
            } else {
                data.clear()
            }
        }
    }

    /**
     * Appends without touching existing entries; positions keep matching only if the adapter
     * appends the same items.
     */
    fun addData(newData: Collection<T>) {
        data.addAll(newData)
    }
}
