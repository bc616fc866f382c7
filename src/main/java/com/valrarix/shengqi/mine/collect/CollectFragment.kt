/*
 * Shows the collection list in a RecyclerView inside a refresh layout, with both refresh and
 * load-more gestures turned off. initialize wires the adapter and then asks the presenter for the
 * list. The presenter's subscriber answers through refreshCollectData, and
 * completeRefreshOrLoading stops the refresh layout's animation.
 */
package com.valrarix.shengqi.mine.collect

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.valrarix.shengqi.base.BaseMvpFragment
import com.valrarix.shengqi.databinding.FragmentCollectBinding
import com.valrarix.shengqi.mine.collect.bean.CollectListBean

/**
 * 功能简述:我的收藏实现类
 */
class CollectFragment : BaseMvpFragment<FragmentCollectBinding, CollectPresenter>(), CollectContract.View{

    companion object{
        //获取实例
        fun getInstance(): CollectFragment {
            val fragment = CollectFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Created with the fragment itself, so the presenter already exists when initialize calls
     * getCollectList.
     */
    private val presenter = CollectPresenter(this)

    private val collectAdapter by lazy { CollectAdapter() }

    override fun getPresenter() = presenter

    override val mContext get() = activity as Activity?

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentCollectBinding.inflate(inflater, container, false)

    override fun initialize() {
        super.initialize()
        // The adapter is attached before the request is sent, so a response always has a list to
        // fill.
        initFansView()
        // With both gestures off, the user cannot reload by swiping. The list comes only from the
        // request below.
        binding?.refreshLayout?.setEnableRefresh(false)
        binding?.refreshLayout?.setEnableLoadMore(false)
        getPresenter().getCollectList()
    }

    private fun initFansView() {
        binding?.apply {
            rvCollect.layoutManager = LinearLayoutManager(activity as Context?)
            rvCollect.setHasFixedSize(true)
            rvCollect.adapter = collectAdapter
        }
    }

    override fun completeRefreshOrLoading() {
        binding?.refreshLayout?.apply {
            stopRefreshOrLoading(this)
        }
    }

    override fun refreshCollectData(list: MutableList<CollectListBean>) {
        // setList replaces the whole data set, so a repeated response does not append duplicates.
        collectAdapter.setList(list)
    }

}
