/*
 * Insert and modify take no arguments. The only address input the view offers its presenter is
 * getEditAddress, and each call reports success through its own view callback.
 */
package com.valrarix.shengqi.mine.address

import com.valrarix.shengqi.base.BaseView
import com.valrarix.shengqi.mine.address.bean.AddressBean

class EditAddressContract {
    interface View : BaseView {
        /**
         * 当前要编辑的收货地址信息
         */
        fun getEditAddress(): AddressBean

        fun showInsertAddressSuccess(msg: String)

        fun showModifyAddressSuccess(msg: String)
    }

    interface Presenter {
        fun insertAddress()
        fun modifyAddress()
    }
}
