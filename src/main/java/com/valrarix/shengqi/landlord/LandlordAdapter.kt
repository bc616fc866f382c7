/*
 * Declares a list adapter that binds LandlordHomeBean items into rows inflated from
 * item_landlord_plant, with all binding left to convert.
 */
package com.valrarix.shengqi.landlord

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.landlord.bean.LandlordHomeBean

class LandlordAdapter : BaseQuickAdapter<LandlordHomeBean, BaseViewHolder>(R.layout.item_landlord_plant) {

    override fun convert(holder: BaseViewHolder, item: LandlordHomeBean) {
        TODO("Not yet implemented")
    }
}
