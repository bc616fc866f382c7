/*
 * Sends the address being edited to the address store as either a new address or a change to an
 * existing one. On success it passes the server message back to the view. Both methods read the
 * same AddressBean from the view, so the view must fill it before calling. Each request is
 * registered through subs with a ProgressSubscriber bound to the view.
 */
package com.valrarix.shengqi.mine.address

import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber

class EditAddressPresenter(
    val view: EditAddressContract.View
) : BasePresenter(), EditAddressContract.Presenter {

    /**
     * Built on first use, so the store exists only once an insert or modify is requested.
     */
    private val model: AddressApiStore by lazy { AddressApiStore() }

    override fun insertAddress() {
        val addressBean = view.getEditAddress()
        with(addressBean) {
            // Null text fields are sent as empty strings, while isDefault is passed through
            // unchanged.
            subs(
                model.insertAddress(
                    name.orEmpty(), phone.orEmpty(),
                    province.orEmpty(), city.orEmpty(), area.orEmpty(), addressName.orEmpty(),
                    detailAddress.orEmpty(), isDefault
                ),
                object : ProgressSubscriber<BaseStateResult, EditAddressContract.View>(view) {
                    override fun onNext(t: BaseStateResult) {
                        // The base subscriber handling runs first, and only then is the view told
                        // of success.
                        super.onNext(t)
                        view.showInsertAddressSuccess(t.msg)
                    }
                }
            )
        }
    }

    override fun modifyAddress() {
        val addressBean = view.getEditAddress()
        with(addressBean) {
            // Same as insert, but the bean's id is passed first so the store knows which address
            // to change.
            subs(
                model.modifyAddress(
                    id,
                    name.orEmpty(), phone.orEmpty(),
                    province.orEmpty(), city.orEmpty(), area.orEmpty(), addressName.orEmpty(),
                    detailAddress.orEmpty(), isDefault
                ),
                object : ProgressSubscriber<BaseStateResult, EditAddressContract.View>(view) {
                    override fun onNext(t: BaseStateResult) {
                        super.onNext(t)
                        view.showModifyAddressSuccess(t.msg)
                    }
                }
            )
        }
    }
}
