/*
 * Shows one basket list: initialize sets up the RecyclerView, switches off pull-to-refresh and
 * load-more, then asks BasketPresenter for data, which comes back through refreshBasketData and
 * goes to BasketAdapter.
 */
package com.valrarix.shengqi.mine.basket

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.valrarix.shengqi.base.BaseMvpFragment
import com.valrarix.shengqi.databinding.FragmentBasketBinding
import com.valrarix.shengqi.mine.basket.bean.BasketListBean

class BasketFragment :
    BaseMvpFragment<FragmentBasketBinding, BasketPresenter>(),
    BasketContract.View {

    /**
     * Built with the fragment itself as its view, so the presenter exists before initialize issues
     * its request.
     */
    private val presenter: BasketPresenter = BasketPresenter(this)
    override fun getPresenter() = presenter

    companion object {
        fun getInstance(): BasketFragment = BasketFragment().apply {
            arguments = Bundle()
        }
    }

    private val basketAdapter by lazy { BasketAdapter() }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBasketBinding {
        return FragmentBasketBinding.inflate(inflater, container, false)
    }

    override val mContext: Activity?
        get() = activity

    override fun initialize() {
        super.initialize()
        initFansView()
        // With both gestures off, the list is fetched only by the presenter call below.
        binding?.refreshLayout?.setEnableRefresh(false)
        binding?.refreshLayout?.setEnableLoadMore(false)
        presenter.getBasketList()
    }


    private fun initFansView() {
        binding?.rvCollect?.apply {
            layoutManager = LinearLayoutManager(activity)
            setHasFixedSize(true)
            adapter = basketAdapter
        }
    }

    override fun completeRefreshOrLoading() {
        // Does nothing when binding is null, so a late call after the view is gone is skipped.
        binding?.refreshLayout?.apply { stopRefreshOrLoading(this) }
    }

    override fun refreshBasketData(list: List<BasketListBean>) {
        // setList replaces the adapter's whole data set instead of appending to it.
        basketAdapter.setList(list)
    }


}
