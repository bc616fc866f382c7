package com.valrarix.shengqi.mine.wallet

import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.mine.wallet.bean.WithdrawOverviewBean
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber

class MyWithdrawPresenter(val view: MyWithdrawContract.View) : BasePresenter(),
    MyWithdrawContract.Presenter {

    private val model: WalletApiStore by lazy {
        WalletApiStore()
    }

    override fun getWithdrawOverview() {
        // The overview result is handed to the withdraw view to show the balance.
        subs(model.getWithdrawOverview(), object :
            ProgressSubscriber<WithdrawOverviewBean, MyWalletContract.View>(view) {
            override fun onNext(t: WithdrawOverviewBean) {
                super.onNext(t)
                view.refreshWithdrawOverview(t)
            }
        })
    }

    /**
     * Sends the withdraw application request via the model.
     */
    override fun withdraw(money: Double) {
        model.postWithdrawApply()
    }


}
