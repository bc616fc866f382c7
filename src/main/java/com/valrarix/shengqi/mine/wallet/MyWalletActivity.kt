/*
 * Shows the wallet balance above two tabbed pages of records, and opens the withdraw screen.
 * initialize builds a ViewPager2 holding two MyWalletFragment pages (index 0 and 1), links it to
 * the TabLayout through TabLayoutMediator with CircleTabView custom tabs, then asks
 * MyWalletPresenter for the overview. The presenter calls back refreshWithdrawOverview, which
 * writes the balance. The activity also listens for tab selection to switch each custom tab's
 * highlight, and removes that listener in onDestroy.
 */
package com.valrarix.shengqi.mine.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseMvpActivity
import com.valrarix.shengqi.base.ViewPager2PagerAdapter
import com.valrarix.shengqi.circle.CircleTabView
import com.valrarix.shengqi.databinding.ActivityMyWalletBinding
import com.valrarix.shengqi.mine.wallet.bean.WithdrawOverviewBean
import com.valrarix.shengqi.toDouble

class MyWalletActivity : BaseMvpActivity<ActivityMyWalletBinding, MyWalletPresenter>(),
    MyWalletContract.View, TabLayout.OnTabSelectedListener {
    private val presenter: MyWalletPresenter = MyWalletPresenter(this)
    override fun getPresenter() = presenter

    override fun getViewBinding() =
        ActivityMyWalletBinding.inflate(layoutInflater)

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MyWalletActivity::class.java)
            context.startActivity(intent)

        }
    }

    /**
     * The order of the titles must match the page order in initFragment, because the mediator
     * looks up each title by page position.
     */
    private val mTabTitles:ArrayList<String> by lazy { arrayListOf("收支明细","提现明细") }
    override val mContext: MyWalletActivity = this


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(R.string.balance)
        showBlackBackDefault()
    }

    override fun initialize() {
        super.initialize()

        initFragment()
        initTab()
        presenter.getWithdrawOverview()
        mBinding.tvWithdraw.setOnClickListener {
            MyWithdrawActivity.start(this)
        }
    }


    private fun initFragment(){
        val pageAdapter = ViewPager2PagerAdapter(this)
        pageAdapter.addFragment(MyWalletFragment.getInstance(0))
        pageAdapter.addFragment(MyWalletFragment.getInstance(1))
        // itemCount is 2 here, so both pages stay attached to the pager rather than being
        // recreated when the user switches tabs.
        mBinding.vpWalletContent.offscreenPageLimit= pageAdapter.itemCount
        mBinding.vpWalletContent.adapter = pageAdapter
    }
    private fun initTab(){
        TabLayoutMediator(
            mBinding.walletTab, mBinding.vpWalletContent
        ) { tab: TabLayout.Tab, position: Int ->
            val tabView = CircleTabView(mBinding.walletTab.context)
            tabView.setTabText(mTabTitles[position])
            // The listener is only added after attach, so it never sees the first tab's initial
            // selection; marking position 0 here gives that tab its selected look from the start.
            tabView.updateTab(position==0)
            tab.customView = tabView
        }.attach()
        mBinding.walletTab.addOnTabSelectedListener(this)
    }

    override fun refreshWithdrawOverview(overviewBean: WithdrawOverviewBean) {
        mBinding.tvAssetsValue.text =  overviewBean.walletBalance.toDouble(2).toString()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as? CircleTabView)?.updateTab(true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView as? CircleTabView)?.updateTab(false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onDestroy() {
        // Removes the listener before super.onDestroy, while the binding is still in use.
        mBinding.walletTab.removeOnTabSelectedListener(this)
        super.onDestroy()
    }
}
