/*
 * Binds basket entries into R.layout.item_basket rows through BaseQuickAdapter, one row per
 * BasketListBean in the adapter's list.
 */
package com.valrarix.shengqi.mine.basket

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.mine.basket.bean.BasketListBean

class BasketAdapter : BaseQuickAdapter<BasketListBean, BaseViewHolder>(R.layout.item_basket) {

    // 目前显示固定的示例内容
    override fun convert(holder: BaseViewHolder, item: BasketListBean) {
        Glide.with(context).load("").into(holder.getView<ImageView>(R.id.iv_product))
        // setText returns the holder, so the four calls chain; none of them reads item, so every
        // row reads alike.
        holder.setText(R.id.tv_time, "2021-10-20")
            .setText(R.id.tv_residue_time, "物品销毁剩余：2天12时30分")
            .setText(R.id.tv_price, "¥ 20/斤")
            .setText(R.id.tv_product_name, "生态农场黑叶荔枝")
    }

}
