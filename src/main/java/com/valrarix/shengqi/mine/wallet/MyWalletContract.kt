/*
 * Pairs the wallet screen's view callback, which receives the balance overview, with the presenter
 * call that requests it.
 */
package com.valrarix.shengqi.mine.wallet

import com.valrarix.shengqi.base.BaseView
import com.valrarix.shengqi.mine.wallet.bean.WithdrawOverviewBean

class MyWalletContract {
    interface View : BaseView {
        fun refreshWithdrawOverview(overviewBean: WithdrawOverviewBean)

    }

    interface Presenter {
        /**余额查询*/
        fun getWithdrawOverview()

    }
}
