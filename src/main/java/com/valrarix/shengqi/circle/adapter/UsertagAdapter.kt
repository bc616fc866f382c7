/*
 * Supplies item_channealll rows for ChannealllList.DataBean items through BaseQuickAdapter, which
 * inflates that layout for each item.
 */
package com.valrarix.shengqi.circle.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.category.bean.ChannealllList

class UsertagAdapter : BaseQuickAdapter<ChannealllList.DataBean, BaseViewHolder>(R.layout.item_channealll) {

    override fun convert(holder: BaseViewHolder, item: ChannealllList.DataBean) {
    }
}
