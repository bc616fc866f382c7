/*
 * Loads the invite list for an InviteContract.View: getInviteList subscribes to the store's
 * Observable through subs, and a ProgressSubscriber bound to the view hands each emitted list back
 * to it.
 */
package com.valrarix.shengqi.mine.invite

import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.mine.invite.bean.InviteListBean
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber

class InvitePresenter(val view: InviteContract.View) : BasePresenter(), InviteContract.Presenter {

    private val model: InviteApiStore by lazy {
        InviteApiStore()
    }

    override fun getInviteList() {
        subs(model.getInviteList(), object : ProgressSubscriber<List<InviteListBean>, InviteContract.View>(view) {
            // super.onNext runs first, then the list goes to the presenter's view through the
            // labelled this.
            override fun onNext(items: List<InviteListBean>) {
                super.onNext(items)
                this@InvitePresenter.view.updateInviteList(items)
            }
        })
    }
}
