/*
 * Binds each InviteListBean to one item_my_invite row using BaseQuickAdapter's single-layout
 * setup.
 */
package com.valrarix.shengqi.mine.invite

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.mine.invite.bean.InviteListBean

class MyInviteListAdapter() :
    BaseQuickAdapter<InviteListBean, BaseViewHolder>(R.layout.item_my_invite) {
    /**
     * Glide loads item.icon into the avatar using the adapter's context. The name and createdTime
     * are then set as text in a chain.
     */
    override fun convert(holder: BaseViewHolder, item: InviteListBean) {
        Glide.with(context).load(item.icon).into(holder.getView<ImageView>(R.id.iv_user_logo))
        holder.setText(R.id.tv_user_name, item.name)
            .setText(R.id.tv_invite_time, item.createdTime)
    }

}
