/*
 * Renders a row of tab labels and marks the entry whose select flag is "1" with a visible
 * indicator view and larger bold text.
 */
package com.valrarix.shengqi.circle.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.circle.bean.CircleBean

class CircleAdapter :BaseQuickAdapter<CircleBean,BaseViewHolder>(R.layout.item_circleadapter){
    override fun convert(holder: BaseViewHolder, item: CircleBean) {
        try {
            val tvText = holder.getView<TextView>(R.id.tv_text)
            val tvLayout = holder.getView<View>(R.id.view)
            tvText.text = item.text
            // Any value other than "1" gets the plain 16sp style. INVISIBLE keeps the indicator's
            // space rather than removing it, so labels do not shift when the selection moves.
            if (item.select.equals("1")){
                tvLayout.visibility = View.VISIBLE
                tvText.textSize = 22f
                tvText.typeface = Typeface.DEFAULT_BOLD
            }else{
                tvLayout.visibility = View.INVISIBLE
                tvText.textSize = 16f
                tvText.typeface = Typeface.DEFAULT
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
