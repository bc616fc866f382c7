/*
 * Binds each SpeciesInfoBean to a two-sided card: isInfoPage decides whether the picture or the
 * info layout is shown, and the flip button label follows it. The full convert fills every field,
 * adding unit suffixes to growth days and estimated output. The payload convert rebinds only the
 * side views when SpeciesDetailActivity flips a card.
 */
package com.valrarix.shengqi.category.detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.category.bean.SpeciesInfoBean
import com.valrarix.shengqi.loadImage

class SpeciesDetailAdapter :
    BaseQuickAdapter<SpeciesInfoBean, BaseViewHolder>(R.layout.item_species_detail) {

    override fun convert(holder: BaseViewHolder, item: SpeciesInfoBean) {
        loadImage(item.mainImage, holder.getView(R.id.iv_species))
        holder.setText(R.id.tv_species_name, item.scientificName)
            .setText(R.id.tv_species_life, "${item.growthCycleDays.toString()}天")
            .setText(R.id.tv_species_bloom, "")
            .setText(R.id.tv_species_yield, "${item.estimatedOutput.toString()}kg")
            .setText(R.id.tv_confirm_plant, "种植")
            .setText(R.id.tv_rotate, if (item.isInfoPage) "资料卡" else "翻转")
            .setGone(R.id.iv_species, item.isInfoPage)
            .setGone(R.id.species_info_layout, !item.isInfoPage)
    }

    override fun convert(holder: BaseViewHolder, item: SpeciesInfoBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the payload's type is checked; the side to show is read from item.isInfoPage, which
        // the activity toggles before it notifies the adapter.
        if (payloads.isNotEmpty() && payloads[0] is Boolean) {
            holder.setText(R.id.tv_rotate, if (item.isInfoPage) "资料卡" else "翻转")
                .setGone(R.id.iv_species, item.isInfoPage)
                .setGone(R.id.species_info_layout, !item.isInfoPage)
        }
    }
}
