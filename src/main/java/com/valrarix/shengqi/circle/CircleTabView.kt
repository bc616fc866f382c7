/*
 * Builds one tab of a top tab bar by inflating a layout that holds a label and an indicator.
 * Callers can then set the label and switch the tab between its selected and unselected looks.
 */
package com.valrarix.shengqi.circle

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.valrarix.shengqi.R

/**
 * 描述: 我的圈子顶部自定义View
 */
class CircleTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {


    /**顶部MTab文本*/
    private var mTvTab: TextView? = null

    /**顶部MTab指示器*/
    private var mTabIndicator: View? = null


    init {
        initView()
    }

    /**
     * 初始化view
     * */
    private fun initView() {
        // Passing this as the root attaches the inflated content to this LinearLayout, so the
        // returned view is this layout, and the lookups below search inside it.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_circle_tab_view, this)

        mTvTab = itemView.findViewById(R.id.tv_tab_name)
        mTabIndicator = itemView.findViewById(R.id.tab_indicator)
    }

    /**
     * 更新顶部MTab显示内容
     * */
    fun setTabText(text: String) {
        mTvTab?.apply {
            this.text = text
        }
    }

    /**
     * 更新顶部MTab显示
     * @param mSelected 是否选中
     * @param normalTextSize 未选中时文字字号
     * @param selectedTextSize 选中时文字字号
     * @param isSelectedBold 选中时文字是否用粗体显示
     * */
    fun updateTab(mSelected: Boolean, normalTextSize: Float = 16f, selectedTextSize: Float = 18f, isSelectedBold: Boolean = false) {
        // With the defaults, a selected tab shows size 18 and an unselected one shows 16, and
        // setTextSize reads the number as sp.
        val textSize = if (mSelected) selectedTextSize else normalTextSize
        // Bold applies only when both mSelected and isSelectedBold are true, so updateTab(true)
        // alone keeps normal weight.
        val textStyle = if (mSelected && isSelectedBold) Typeface.BOLD else Typeface.NORMAL
        mTvTab?.apply {
            setTextSize(textSize)
            setTypeface(Typeface.DEFAULT, textStyle)
            isSelected = mSelected
        }
        mTabIndicator?.apply {
            // INVISIBLE rather than GONE keeps the indicator's space, so the tab's size stays the
            // same in both states.
            visibility = if (mSelected) View.VISIBLE else View.INVISIBLE
        }
    }
}
