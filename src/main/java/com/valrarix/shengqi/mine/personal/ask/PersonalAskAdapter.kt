/*
 * Binds each community message to a question-and-answer list row, showing the same ask icon next
 * to the item's title and content.
 */
package com.valrarix.shengqi.mine.personal.ask

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.circle.bean.CommunityMessageBean

/**
 * 个人主页-我的问答, 适配器
 */
class PersonalAskAdapter : BaseQuickAdapter<CommunityMessageBean, BaseViewHolder>(R.layout.item_personal_q_and_a) {
    override fun convert(holder: BaseViewHolder, item: CommunityMessageBean) {
        // The icon is fixed for every row and is not taken from the item.
        holder.setImageResource(R.id.iv_q_and_a_logo, R.drawable.find_icon_ask_n)
                .setText(R.id.tv_q_anda_title, item.title)
                .setText(R.id.tv_q_anda_content, item.content)
    }

}
