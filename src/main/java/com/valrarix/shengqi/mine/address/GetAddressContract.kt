/*
 * Declares the paging operations for an address list; the view side has no methods.
 */
package com.valrarix.shengqi.mine.address

class GetAddressContract {
    interface View
    interface Presenter {
        fun initAddressList()
        fun getAddressMore(current: Int, addressId: Int, pageSize: Int)
    }
}
