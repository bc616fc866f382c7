/*
 * Binds each AddressBean to an item_address row: the name, the phone passed through mobileNumHide,
 * addressName and detailAddress joined with no separator, and a default badge shown only when
 * addressIsDefault is true.
 */
package com.valrarix.shengqi.mine.address

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R
import com.valrarix.shengqi.mine.address.bean.AddressBean
import com.valrarix.shengqi.mobileNumHide

class AddressListAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_address) {
    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        // A binding failure is printed, and the row keeps whatever was set before the failure.
        try {
            holder.setText(R.id.tv_receive_name, item.name)
                .setText(R.id.tv_receive_mobile, item.phone?.mobileNumHide())
                .setText(R.id.tv_address_info, "${item.addressName}${item.detailAddress}")
                .setGone(R.id.tv_default_address, !item.addressIsDefault())
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }
}
