/*
 * Lays out cover images from left to right, with each image after the first overlapping the
 * previous one by stackWidth, and wraps to a new row separated by verticalSpace when a row is
 * full. Both sizes come from styled attributes read once in the constructor. setCoverImageList
 * replaces all children with at most visibleCount inflated images. onMeasure sums row widths and
 * heights to size the view when a dimension is not EXACTLY, and onLayout places the children with
 * the same overlap. Children carry MarginLayoutParams, which both passes cast to and the
 * generateLayoutParams overrides supply.
 */
package com.valrarix.shengqi.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.imageview.ShapeableImageView
import com.valrarix.shengqi.R
import com.valrarix.shengqi.loadImage

/**
 * 堆叠封面图效果
 */
class StackCoverView : ViewGroup {

    /**
     * 设置竖间隙的距离
     */
    private var verticalSpace = 0f

    /**
     * 堆叠的宽度
     */
    private var stackWidth = 0f

    /**
     * 最大的显示数目
     */
    private var visibleCount = 3

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // A missing attribute defaults to 0, which means no overlap or no row gap; recycle returns
        // the TypedArray once both values are read.
        val t: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.StackCoverView,
            defStyleAttr,
            0
        )
        verticalSpace = t.getDimension(R.styleable.StackCoverView_stack_vertical_space, 0f)
        stackWidth = t.getDimension(R.styleable.StackCoverView_stack_width, 0f)
        t.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val sWidth = MeasureSpec.getMode(widthMeasureSpec)
        val mWidth = MeasureSpec.getSize(widthMeasureSpec)
        val sHeight = MeasureSpec.getMode(heightMeasureSpec)
        val mHeight = MeasureSpec.getSize(heightMeasureSpec)
        // 根据子view宽高算出行高和ViewGroup的宽高
        /****************计算宽高开始******************/
        val childCount = childCount
        // 暂存方法变量
        var childView: View
        var params: MarginLayoutParams?
        // 所有行宽度中的最大值
        var allChildrenWidth = 0
        // 所有行的高度之和
        var allChildrenHeight = 0
        // 第i行的宽度
        var rowWidth = 0
        // 第i行的高度
        var rowHeight = 0
        // 这一行内有多少个子View
        var rowCount = 0
        for (i in 0 until childCount) {
            childView = getChildAt(i)
            // 如果已经是最后一个view,并且径直为GONE
            if (childView.visibility == GONE) {
                // A GONE last child still has to close the open row, adding that row's height and
                // width to the totals.
                if (i == childCount - 1) {
                    allChildrenHeight += rowHeight
                    allChildrenWidth = allChildrenWidth.coerceAtLeast(rowWidth)
                }
            } else {
                // 测量子view
                measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0)
                // The cast relies on the generateLayoutParams overrides, which give every child
                // MarginLayoutParams.
                params = childView.layoutParams as MarginLayoutParams
                var childWidth = childView.measuredWidth + params.leftMargin + params.rightMargin
                val childHeight = childView.measuredHeight + params.topMargin + params.bottomMargin
                // Wrap test: the new child overlaps by stackWidth unless it starts the row.
                // Example: content width 300, rowWidth 180, childWidth 100 and stackWidth 20 give
                // 260, which fits, so rowWidth becomes 260.
                if (rowWidth + childWidth - (if (rowCount > 0) stackWidth else 0f)
                    > mWidth - paddingLeft - paddingRight){
                    // 换行
                    allChildrenWidth = allChildrenWidth.coerceAtLeast(rowWidth)
                    // Adding 0.5f before toInt rounds the float dimension to the nearest pixel, as
                    // the overlap deduction below also does.
                    allChildrenHeight += rowHeight + (verticalSpace + 0.5f).toInt()
                    rowHeight = childHeight
                    rowWidth = childWidth
                    // The wrapped child opens the new row at full width; rowCount resets here and
                    // is incremented below, so the next child will overlap it.
                    rowCount = 0
                } else {
                    if (rowCount > 0) {
                        childWidth -= (stackWidth + 0.5f).toInt()
                    }
                    rowHeight = rowHeight.coerceAtLeast(childHeight)
                    rowWidth += childWidth
                }
                // 如果是最后一个
                if (i == childCount - 1) {
                    allChildrenWidth = allChildrenWidth.coerceAtLeast(rowWidth)
                    allChildrenHeight += rowHeight
                }
                rowCount++
            }
        }
        /****************计算宽高结束******************/
        // measure宽度
        var measureWidth = mWidth
        // Under EXACTLY the parent's size is used as given; AT_MOST and UNSPECIFIED take the
        // content size plus padding.
        if (sWidth != MeasureSpec.EXACTLY) {
            // 切换到流式布局
            measureWidth = allChildrenWidth + paddingLeft + paddingRight
        }

        // measure高度
        var measureHeight = mHeight
        if (sHeight != MeasureSpec.EXACTLY) {
            // 切换到流式布局
            measureHeight = allChildrenHeight + paddingTop + paddingBottom
        }
        setMeasuredDimension(measureWidth, measureHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        // 当前子view摆放的位置坐标
        var childLeft = paddingLeft
        var childTop = paddingTop

        // 暂存方法变量
        var childView: View
        var params: MarginLayoutParams?
        var childWidth: Int
        val childCount = childCount
        // 每一行最大的高度
        var lineHeight = 0
        // 当前行的子view数目
        var rowCount = 0
        // 循环摆放子view
        for (i in 0 until childCount) {
            childView = getChildAt(i)
            if (childView.visibility == GONE) {
                continue
            }
            params = childView.layoutParams as MarginLayoutParams
            childWidth = childView.measuredWidth + params.leftMargin + params.rightMargin
            // 判断是否换行
            if (childLeft + childWidth + paddingRight > width) {
                childLeft = paddingLeft
                childTop += lineHeight + (verticalSpace + 0.5f).toInt()
                lineHeight = 0
                rowCount = 0
            }
            // layout 子View
            childView.layout(
                childLeft + params.leftMargin,
                childTop + params.topMargin,
                childLeft + params.leftMargin + childView.measuredWidth,
                childTop + params.topMargin + childView.measuredHeight
            )
            // Advances by the full width, then pulls back by stackWidth so the next child overlaps
            // this one.
            childLeft += childWidth
            val childHeight = childView.measuredHeight + params.topMargin + params.bottomMargin
            if (rowCount != childCount - 1) {
                childLeft -= (stackWidth + 0.5f).toInt()
            }
            lineHeight = lineHeight.coerceAtLeast(childHeight)
            rowCount++
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        // Children from XML get MarginLayoutParams, so their layout_margin attributes are read and
        // the casts in onMeasure and onLayout hold.
        return MarginLayoutParams(context, attrs)
    }

    /**
     * 创建默认的布局参数
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * 返回当前布局参数
     */
    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        // The MarginLayoutParams(LayoutParams) constructor copies width and height from the given
        // params.
        return MarginLayoutParams(p)
    }

    fun setCoverImageList(imageList: ArrayList<String>) {
        // Uses the visibleCount field, which starts at 3.
        setCoverImageList(imageList, visibleCount)
    }

    fun setCoverImageList(imageList: ArrayList<String>, visibleCount: Int) {
        // Old covers are removed first, so each call replaces the whole set; for example, 5 URLs
        // with visibleCount 3 keep the first 3, and an empty list leaves no children.
        removeAllViews()
        val sourceList = ArrayList<String>()
        if (imageList.size > visibleCount) {
            sourceList.addAll(imageList.subList(0, visibleCount))
        } else {
            sourceList.addAll(imageList)
        }
        val newSize = sourceList.size
        for (index in 0 until newSize) {
            // With attachToRoot false, the item gets this view's layout params but is added only
            // by addView below; the cast requires the layout root to be a ShapeableImageView.
            val child = LayoutInflater.from(context).inflate(
                R.layout.app_item_cover_img,
                this,
                false
            )
            val iconCover = child as ShapeableImageView
            loadImage(sourceList[index], iconCover)
            addView(iconCover)
        }
    }
}
