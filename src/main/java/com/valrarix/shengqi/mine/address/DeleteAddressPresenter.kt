/*
 * Deletes one address through AddressApiStore and, on success, forwards the server's message from
 * the BaseStateResult to the view. The store is created lazily on the first delete.
 */
package com.valrarix.shengqi.mine.address

import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber

class DeleteAddressPresenter(private val view: DeleteAddressContract.View) : BasePresenter(),
    DeleteAddressContract.Presenter {
    private val model by lazy { AddressApiStore() }

    override fun deleteAddress(id: Long) {
        val observable = model.deleteAddress(id)
        subs(observable, object : ProgressSubscriber<BaseStateResult, DeleteAddressContract.View>(view, false) {
            override fun onNext(t: BaseStateResult) {
                super.onNext(t)
                // Only onNext is overridden, so failures are left to ProgressSubscriber.
                view.showDeleteAddressSuccess(t.msg)
            }
        })
    }
}
