/*
 * Shows one wallet record list, chosen by the index argument: 0 shows wallet records and any other
 * value shows withdraw records. Pull-to-refresh and load-more set requestPage and call
 * loadRecords, which asks MyWalletListPresenter for that page. The presenter's callback copies
 * requestPage into curPage, records whether another page may follow, and either replaces the list
 * (page 1) or appends to it. completeRefreshOrLoading ends the refresh or load-more state.
 */
package com.valrarix.shengqi.mine.wallet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.shengqi.base.BaseMvpFragment
import com.valrarix.shengqi.databinding.FragmentWalletBinding
import com.valrarix.shengqi.mine.wallet.bean.WalletRecordBean
import com.valrarix.shengqi.mine.wallet.bean.WithdrawRecordBean

class MyWalletFragment :
    BaseMvpFragment<FragmentWalletBinding, MyWalletListPresenter>(),MyWalletListContract.View {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWalletBinding {
        return FragmentWalletBinding.inflate(inflater, container, false)
    }

    override val mContext: Activity
        get() = activity as Activity
    private val presenter: MyWalletListPresenter = MyWalletListPresenter(this)
    override fun getPresenter() = presenter
    companion object {
        private const val INDEX = "index"
        /**
         * The index goes into the fragment arguments, which Android restores when it recreates the
         * fragment.
         */
        fun getInstance(index: Int): MyWalletFragment {
            val fragment = MyWalletFragment()
            val bundle = Bundle()
            bundle.putInt(INDEX, index)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var pages = 0
    /**
     * curPage is the last page actually delivered, and requestPage is the page being asked for. If
     * a load-more fails, curPage stays put, so the next load-more asks for the same page again.
     * For example, with curPage 2 the request is for page 3, and after a failure the next request
     * is again for page 3.
     */
    private var curPage = 1
    private var requestPage = 1
    private var hasNext = true

    /**
     * Falls back to 0, the wallet record list, when no arguments were set.
     */
    private val index by lazy { arguments?.getInt(INDEX) ?: 0 }
    private val walletRecordAdapter by lazy { MyWalletRecordAdapter() }
    private val withdrawRecordAdapter by lazy { MyWithdrawRecordAdapter() }

    /**
     * Page 0 lists the income and expense records, page 1 the withdraw records.
     */
    override fun initialize() {
        super.initialize()
        binding.rvWallet.layoutManager = LinearLayoutManager(requireContext())
        binding.rvWallet.adapter = if (index == 0) walletRecordAdapter else withdrawRecordAdapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the no-more-data state so load-more works again. hasNext itself is only
                // updated when page 1 comes back.
                refreshLayout.resetNoMoreData()
                requestPage = 1
                loadRecords()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (hasNext) {
                    requestPage = curPage + 1
                    loadRecords()
                } else {
                    // Once a short page has arrived, no request is made and the footer shows that
                    // there is no more data.
                    refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }

    override fun lazyInit() {
        super.lazyInit()
        // The first load uses requestPage's initial value of 1.
        loadRecords()
    }

    private fun loadRecords() {
        if (index == 0) presenter.getWalletRecordList(requestPage) else presenter.getWithdrawRecordList(requestPage)
    }

    // A page shorter than the 30 the presenter asks for is the last one.
    override fun getWithdrawRecordList(addressList: MutableList<WithdrawRecordBean>) {
        curPage = requestPage
        hasNext = addressList.size >= 30
        if (curPage == 1) withdrawRecordAdapter.setList(addressList) else withdrawRecordAdapter.addData(addressList)
    }

    override fun getWalletRecordList(addressList: MutableList<WalletRecordBean>) {
        curPage = requestPage
        hasNext = addressList.size >= 30
        if (curPage == 1) walletRecordAdapter.setList(addressList) else walletRecordAdapter.addData(addressList)
    }

    override fun completeRefreshOrLoading() {
        // Does nothing when the binding is null.
        binding?.refreshLayout?.let { stopRefreshOrLoading(it) }
    }

}
