/*
 * Contract for a record page. The presenter takes a page number, starting at 1, for each record
 * kind, and the view receives that page's records. The refresh and load-more endings come through
 * BaseRefreshOrLoadingView.
 */
package com.valrarix.shengqi.mine.wallet

import com.valrarix.shengqi.base.BaseRefreshOrLoadingView
import com.valrarix.shengqi.mine.wallet.bean.WalletRecordBean
import com.valrarix.shengqi.mine.wallet.bean.WithdrawRecordBean

class MyWalletListContract {
    interface View : BaseRefreshOrLoadingView {
        fun getWithdrawRecordList(addressList: MutableList<WithdrawRecordBean>)
        fun getWalletRecordList(addressList: MutableList<WalletRecordBean>)
    }

    interface Presenter {
        fun getWithdrawRecordList(current: Int)
        fun getWalletRecordList(current: Int)
    }
}
