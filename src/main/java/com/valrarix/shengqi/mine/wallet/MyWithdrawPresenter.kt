/*
 * Calls WalletApiStore for the withdraw screen: one call loads the overview and the other posts a
 * withdraw application. Both run through subs with a ProgressSubscriber bound to the view. After a
 * withdraw's onNext, the returned message is shown as a toast and the overview is requested again.
 * The view's balance therefore refreshes through the same path as the first load.
 */
package com.valrarix.shengqi.mine.wallet

import com.hjq.toast.ToastUtils
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.mine.wallet.bean.WithdrawOverviewBean
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber

class MyWithdrawPresenter(val view: MyWithdrawContract.View) : BasePresenter(),
    MyWithdrawContract.Presenter {

    private val model: WalletApiStore by lazy {
        WalletApiStore()
    }

    override fun getWithdrawOverview() {
        subs(model.getWithdrawOverview(), object :
            ProgressSubscriber<WithdrawOverviewBean, MyWithdrawContract.View>(view) {
            override fun onNext(t: WithdrawOverviewBean) {
                super.onNext(t)
                view.refreshWithdrawOverview(t)
            }
        })
    }

    /**
     * Sends the withdraw application request via the model; once it is accepted the balance is
     * loaded again.
     */
    override fun withdraw(money: Double) {
        subs(model.postWithdrawApply(money), object :
            ProgressSubscriber<BaseStateResult, MyWithdrawContract.View>(view) {
            override fun onNext(t: BaseStateResult) {
                super.onNext(t)
                // Shows the server's message text as it arrives, whatever the result.
                ToastUtils.show(t.msg)
                getWithdrawOverview()
            }
        })
    }


}
