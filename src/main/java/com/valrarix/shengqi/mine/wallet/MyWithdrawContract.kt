/*
 * Contract for the withdraw screen. The presenter loads the balance overview and submits a
 * withdraw amount, and the view only receives the refreshed overview.
 */
package com.valrarix.shengqi.mine.wallet

import com.valrarix.shengqi.base.BaseView
import com.valrarix.shengqi.mine.wallet.bean.WithdrawOverviewBean

class MyWithdrawContract {
    interface View : BaseView {
        fun refreshWithdrawOverview(overviewBean: WithdrawOverviewBean)
    }

    interface Presenter {
        /**余额查询*/
        fun getWithdrawOverview()

        /**余额提现*/
        fun withdraw(money: Double)

    }
}
