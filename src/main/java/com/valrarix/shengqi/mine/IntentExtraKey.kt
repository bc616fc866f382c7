/*
 * Intent extra key names for the address edit-mode flag and the passed address.
 */
package com.valrarix.shengqi.mine

class IntentExtraKey {

    companion object {
        /**
         * 是否为编辑收货地址模式
         */
        const val EDIT_ADDRESS_MODE = "edit_address_mode"

        /**
         * 传递收货地址信息
         */
        const val ADDRESS_BEAN = "address_bean"
    }
}
