/*
 * Shows each action available for a landlord's planted species as an image alone, loaded from the
 * item's image value into iv_landlord_action.
 */
package com.valrarix.shengqi.landlord

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.category.bean.SpeciesActionBean
import com.valrarix.shengqi.loadImage

/**
 * Description: 地主-详情-对地主种植的种类操作的列表适配器
 */
class LandlordActionAdapter : BaseQuickAdapter<SpeciesActionBean, BaseViewHolder>(R.layout.item_landlord_detail_action) {
    override fun convert(holder: BaseViewHolder, item: SpeciesActionBean) {
        loadImage(item.image, holder.getView(R.id.iv_landlord_action))
    }
}
