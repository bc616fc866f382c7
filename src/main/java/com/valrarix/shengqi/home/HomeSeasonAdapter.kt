/*
 * Fills each hot-species row with the item's name and category text and its image.
 */
package com.valrarix.shengqi.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.category.bean.SpeciesInfoBean
import com.valrarix.shengqi.loadImage

/**
 * Description: 首页-当季热门种类列表适配器
 */
class HomeSeasonAdapter : BaseQuickAdapter<SpeciesInfoBean, BaseViewHolder>(R.layout.item_home_season_hot) {

    override fun convert(holder: BaseViewHolder, item: SpeciesInfoBean) {
        holder.setText(R.id.tv_kind_name, item.name)
            .setText(R.id.tv_kind_type_name, item.category)
        // The image goes through the shared loadImage helper into the row's iv_hot_kind view.
        loadImage(item.image, holder.getView(R.id.iv_hot_kind))
    }
}
