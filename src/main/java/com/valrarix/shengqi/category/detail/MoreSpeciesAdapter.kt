/*
 * Binds each SpeciesInfoBean to a grid cell of item_species_more_select, loading mainImage into
 * the picture and filling both text views from scientificName; MoreSpeciesActivity sets the click
 * handling.
 */
package com.valrarix.shengqi.category.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.category.bean.SpeciesInfoBean
import com.valrarix.shengqi.loadImage

class MoreSpeciesAdapter :
    BaseQuickAdapter<SpeciesInfoBean, BaseViewHolder>(R.layout.item_species_more_select) {

    override fun convert(holder: BaseViewHolder, item: SpeciesInfoBean) {
        loadImage(item.mainImage, holder.getView(R.id.iv_species))
        holder.setText(R.id.tv_species_name, item.scientificName)
            .setText(R.id.tv_species_desc, item.scientificName)
    }
}
