/*
 * Hosts two tabs over a ViewPager2, each page a BasketFragment, with CircleTabView headers that
 * show which tab is selected. The pager gets its adapter before TabLayoutMediator builds the
 * headers. The activity then listens for tab changes to switch each header between its selected
 * and unselected look, and onDestroy removes that listener.
 */
package com.valrarix.shengqi.mine.basket

import android.content.Context
import android.content.Intent

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.base.ViewPager2PagerAdapter
import com.valrarix.shengqi.circle.CircleTabView
import com.valrarix.shengqi.databinding.ActivityMyBasketBinding

class MyBasketActivity : BaseActivity<ActivityMyBasketBinding>(),
    TabLayout.OnTabSelectedListener {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyBasketActivity::class.java))
        }
    }

    /**
     * Indexed by the page position the mediator passes in, so it needs one title for each fragment
     * added.
     */
    private val mTabTitles: ArrayList<String> by lazy { arrayListOf("收菜", "收蛋") }

    override fun getViewBinding(): ActivityMyBasketBinding {
        return ActivityMyBasketBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        super.initialize()
        initFragment()
        initTab()
    }

    private fun initFragment() {
        val adapter = ViewPager2PagerAdapter(this)
        adapter.addFragment(BasketFragment.getInstance())
        adapter.addFragment(BasketFragment.getInstance())
        // The limit equals the page count (2), so both pages stay created and are not rebuilt when
        // the user switches tabs.
        mBinding.vpBasketContent.offscreenPageLimit = adapter.itemCount
        mBinding.vpBasketContent.adapter = adapter
    }

    private fun initTab() {
        // Runs once per page on attach; only position 0 starts highlighted, matching the pager's
        // first page.
        TabLayoutMediator(mBinding.basketTab, mBinding.vpBasketContent) { tab, position ->
            val tabView = CircleTabView(mBinding.basketTab.context)
            tabView.setTabText(mTabTitles[position])
            tabView.updateTab(position == 0)
            tab.customView = tabView
        }.attach()
        mBinding.basketTab.addOnTabSelectedListener(this)
    }

    /**
     * Unselected and reselected below mirror this, so the highlight follows the current tab.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.run {
            val customView = customView
            if (customView != null && customView is CircleTabView) {
                customView.updateTab(true)
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.run {
            val customView = customView
            if (customView != null && customView is CircleTabView) {
                customView.updateTab(false)
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.run {
            val customView = customView
            if (customView != null && customView is CircleTabView) {
                customView.updateTab(true)
            }
        }
    }

    override fun onDestroy() {
        // Removed before super so the tab layout no longer holds this activity as a listener.
        mBinding.basketTab.removeOnTabSelectedListener(this)
        super.onDestroy()
    }

}
