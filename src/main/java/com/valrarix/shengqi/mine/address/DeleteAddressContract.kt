/*
 * Pairs a presenter that deletes an address by id with a view that is shown the success message.
 */
package com.valrarix.shengqi.mine.address

import com.valrarix.shengqi.base.BaseView

class DeleteAddressContract {
    interface View:BaseView {
        fun showDeleteAddressSuccess(msg: String)
    }

    interface Presenter{
        fun deleteAddress(id:Long)
    }
}
