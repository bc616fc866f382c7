/*
 * Binds one topic name per row and colors it by selection state. isselect equal to the string "0"
 * uses the main text color, and any other value uses color37CB66.
 */
package com.valrarix.shengqi.circle.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.circle.bean.HotCategoryyTopic

class FatTopLeftAdapter :
    BaseQuickAdapter<HotCategoryyTopic, BaseViewHolder>(R.layout.item_topleft) {
    override fun convert(holder: BaseViewHolder, item: HotCategoryyTopic) {
        try {
            val tv_left: TextView = holder.getView(R.id.tv_left)
            tv_left.text = item.topicName

            // Compared as a string, so null or any value besides "0", such as "1", falls into the
            // highlighted branch.
            if (item.isselect == "0") {
                tv_left.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.colorTextMain
                    )
                )
            } else {
                tv_left.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.color37CB66
                    )
                )
            }
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
    }
}
