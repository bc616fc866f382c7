/*
 * Binds each LandlordHomeBean in the list to an item_landlord_plant row, showing only the plant
 * image from its growth cycle; a row whose growthCycle is null gets no image load.
 */
package com.valrarix.shengqi.landlord

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.landlord.bean.LandlordHomeBean
import com.valrarix.shengqi.loadImage

class LandlordPlantSpeciesAdapter : BaseQuickAdapter<LandlordHomeBean, BaseViewHolder>(R.layout.item_landlord_plant) {

    override fun convert(holder: BaseViewHolder, item: LandlordHomeBean) {
        //加载植物图
        item.growthCycle?.run {
            loadImage(images, holder.getView<ImageView>(R.id.iv_plant))
        }
    }
}
