/*
 * Binds one grid cell from a species record or a category record. Both share the base type, and
 * the item's type field decides which cast is used to read the image and name.
 */
package com.valrarix.shengqi.category

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.category.bean.SpeciesBaseBean
import com.valrarix.shengqi.category.bean.SpeciesBaseType
import com.valrarix.shengqi.category.bean.SpeciesCategoryBean
import com.valrarix.shengqi.category.bean.SpeciesInfoBean
import com.valrarix.shengqi.loadImage

open class CategoryDetailAdapter : BaseQuickAdapter<SpeciesBaseBean, BaseViewHolder>(R.layout.item_category_detail) {
    override fun convert(holder: BaseViewHolder, item: SpeciesBaseBean) {
        // The cast relies on the type field. An item tagged SPECIES that is not a SpeciesInfoBean
        // would throw here, and the same holds for CATEGORY.
        if (item.type == SpeciesBaseType.SPECIES) {
            val info = item as SpeciesInfoBean
            loadImage(info.image, holder.getView<ImageView>(R.id.iv_species))
            holder.setText(R.id.tv_species_name, info.name)
        } else if (item.type == SpeciesBaseType.CATEGORY) {
            val category = item as SpeciesCategoryBean
            loadImage(category.image, holder.getView<ImageView>(R.id.iv_species))
            holder.setText(R.id.tv_species_name, category.name)
        }
    }
}
