/*
 * Binds CollectListBean items to rows of the item_collect layout. BaseQuickAdapter inflates each
 * row and calls convert for it.
 */
package com.valrarix.shengqi.mine.collect

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.mine.collect.bean.CollectListBean

/**
 * 功能简述:我的收藏列表适配器
 */
class CollectAdapter : BaseQuickAdapter<CollectListBean, BaseViewHolder>(R.layout.item_collect){

    override fun convert(holder: BaseViewHolder, item: CollectListBean) {
        holder.setText(R.id.tv_intro,"")
            .setText(R.id.tv_time,"")
        // The Glide request is tied to the adapter's context, so it follows that context's
        // lifecycle.
        Glide.with(context).load("").into( holder.getView<ImageView>(R.id.iv_thumb))
    }
}
