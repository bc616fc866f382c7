/*
 * Loads the withdraw overview from WalletApiStore through subs, with a ProgressSubscriber bound to
 * the view, and hands the result to refreshWithdrawOverview. The model is created on the first
 * request.
 */
package com.valrarix.shengqi.mine.wallet

import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.mine.wallet.bean.WithdrawOverviewBean
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber

class MyWalletPresenter(val view: MyWalletContract.View) : BasePresenter(),
    MyWalletContract.Presenter {

    private val model: WalletApiStore by lazy {
        WalletApiStore()
    }

    override fun getWithdrawOverview() {
        subs(model.getWithdrawOverview(), object :
            ProgressSubscriber<WithdrawOverviewBean, MyWalletContract.View>(view) {
            override fun onNext(t: WithdrawOverviewBean) {
                super.onNext(t)
                view.refreshWithdrawOverview(t)
            }
        })
    }

}
