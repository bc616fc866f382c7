/*
 * Binds each SettingBean into one item_setting_action row, with actionName in the name view and
 * subContent in the description view; an empty subContent leaves that view blank.
 */
package com.valrarix.shengqi.mine.setting

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R

class SettingAdapter :BaseQuickAdapter<SettingBean,BaseViewHolder>(
    R.layout.item_setting_action){
    override fun convert(holder: BaseViewHolder, item: SettingBean) {
        holder.setText(R.id.tv_setting_action_name,item.actionName)
            .setText(R.id.tv_setting_extend_desc,item.subContent)
    }
}
