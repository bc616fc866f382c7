/*
 * Binds each channel tag as one text row in the channel selection list.
 */
package com.valrarix.shengqi.circle.adapter

import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.category.bean.ChannealllList

class ChanneSelectAdapter : BaseQuickAdapter<ChannealllList.DataBean, BaseViewHolder>(R.layout.item_channeselect) {
    override fun convert(holder: BaseViewHolder, item: ChannealllList.DataBean) {
        try {
            val tv = holder.getView<TextView>(R.id.tv)
            // A null or empty tagName skips the assignment, so a reused holder keeps the text of
            // the tag it showed before.
            if (!TextUtils.isEmpty(item.tagName)){
                tv.text = item.tagName
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
