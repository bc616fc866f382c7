/*
 * Defines the address list screen's view callbacks (a page of rows with a refresh flag, a load
 * error, no more data) and the presenter's reload and load-more calls.
 */
package com.valrarix.shengqi.mine.address

import com.valrarix.shengqi.base.BaseRefreshOrLoadingView
import com.valrarix.shengqi.mine.address.bean.AddressBean

class AddressListContract {
    interface View : BaseRefreshOrLoadingView {
        fun getAddressList(addressList: List<AddressBean>, refresh: Boolean)

        fun getAddressListError()

        fun showNoMoreData()
    }

    interface Presenter {
        fun getLastData()

        fun getMoreData()
    }
}
