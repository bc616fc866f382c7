/*
 * Binds rows of the species stage list from the item_species_stage layout. Each row gets an image
 * load into its stage image view and a fixed stage label; the string item itself is not read.
 */
package com.valrarix.shengqi.category.detail

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.loadImage

class SpeciesStageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_species_stage) {

    override fun convert(holder: BaseViewHolder, item: String) {

        loadImage(null, holder.getView<ImageView>(R.id.iv_species_stage))
        holder.setText(R.id.tv_species_stage, "种子")
    }
}
