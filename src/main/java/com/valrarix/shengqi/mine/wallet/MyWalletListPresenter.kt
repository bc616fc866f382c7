/*
 * Fetches one page of withdraw or wallet records through WalletApiStore, asking for 30 per page,
 * and passes the page's records list to the view. Each request runs through subs with a
 * RefreshLoadMoreSubscriber bound to the view. onNext calls super first and then the matching view
 * callback.
 */
package com.valrarix.shengqi.mine.wallet

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.mine.wallet.bean.WalletRecordBean
import com.valrarix.shengqi.mine.wallet.bean.WithdrawRecordBean
import com.valrarix.shengqi.net.subscribe.RefreshLoadMoreSubscriber

class MyWalletListPresenter(val view : MyWalletListContract.View): BasePresenter(),MyWalletListContract.Presenter {

    private val model: WalletApiStore by lazy {
        WalletApiStore()
    }
    override fun getWithdrawRecordList(current: Int) {
        // The page size of 30 must match the threshold of 30 that MyWalletFragment uses for
        // hasNext. If they differ, paging either stops early or keeps requesting.
        subs(model.getWithdrawRecordList(current, 30),object :
            RefreshLoadMoreSubscriber<BasePageResult<WithdrawRecordBean>,MyWalletListContract.View>(view){
            override fun onNext(t: BasePageResult<WithdrawRecordBean>) {
                super.onNext(t)
                // Only records is handed on; the fragment works out whether there are more pages
                // from the list size.
                view.getWithdrawRecordList(t.records)
            }
        })
    }

    override fun getWalletRecordList(current: Int) {
        subs(model.getWalletRecordList(current, 30),object :
            RefreshLoadMoreSubscriber<BasePageResult<WalletRecordBean>,MyWalletListContract.View>(view){
            override fun onNext(t: BasePageResult<WalletRecordBean>) {
                super.onNext(t)
                view.getWalletRecordList(t.records)
            }
        })
    }
}
