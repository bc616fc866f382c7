package com.valrarix.shengqi.mine.wallet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.valrarix.shengqi.base.BaseMvpFragment
import com.valrarix.shengqi.databinding.FragmentWalletBinding
import com.valrarix.shengqi.mine.wallet.bean.WalletRecordBean
import com.valrarix.shengqi.mine.wallet.bean.WithdrawRecordBean

/**
 * One list page of the wallet screen; the page kind is passed as the "index" argument set by
 * getInstance.
 */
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
        // Arguments are used instead of a constructor parameter so the index is still present when
        // the system recreates the fragment.
        fun getInstance(index: Int): MyWalletFragment {
            val fragment = MyWalletFragment()
            val bundle = Bundle()
            bundle.putInt(INDEX, index)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Paging state: curPage starts at 1, matching the page number the list presenter sends as
     * current.
     */
    private var pages = 0
    private var curPage = 1
    private var hasNext = true

    override fun getWithdrawRecordList(addressList: MutableList<WithdrawRecordBean>) {
        TODO("Not yet implemented")
    }

    override fun getWalletRecordList(addressList: MutableList<WalletRecordBean>) {
        TODO("Not yet implemented")
    }

    override fun completeRefreshOrLoading() {
        // binding may be null once the view is gone, so a late network callback skips stopping the
        // refresh.
        binding?.refreshLayout?.let { stopRefreshOrLoading(it) }
    }

}
