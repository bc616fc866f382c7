/*
 * Hosts three CollectFragment pages in a ViewPager2 under a TabLayout whose titles come from
 * mTabTitles. initialize builds the pager adapter before the tab mediator, because
 * TabLayoutMediator.attach throws if the ViewPager2 has no adapter yet. Each tab shows a
 * CircleTabView whose highlight this activity toggles as the tab listener. The listener is removed
 * again in onDestroy.
 */
package com.valrarix.shengqi.mine.collect

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.base.ViewPager2PagerAdapter
import com.valrarix.shengqi.circle.CircleTabView
import com.valrarix.shengqi.databinding.ActivityMyCollectBinding

class MyCollectActivity : BaseActivity<ActivityMyCollectBinding>(),TabLayout.OnTabSelectedListener{
    
    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,MyCollectActivity::class.java))
        }
    }

    /**
     * Indexed by page position in the mediator, so it needs one entry for each fragment added in
     * initFragment.
     */
    private val mTabTitles by lazy { arrayListOf("收藏","喜欢","赞") }

    override fun getViewBinding(): ActivityMyCollectBinding = ActivityMyCollectBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleText(R.string.my_collect_title)
        showBlackBackDefault()
    }

    override fun initialize() {
        super.initialize()
        initFragment()
        initTab()
    }

    private fun initFragment(){
        val adapter = ViewPager2PagerAdapter(this)
        adapter.addFragment(CollectFragment.getInstance())
        adapter.addFragment(CollectFragment.getInstance())
        adapter.addFragment(CollectFragment.getInstance())
        // The limit equals the page count (3), so all three pages are kept created rather than
        // rebuilt while swiping.
        mBinding.vpCollectContent.offscreenPageLimit = adapter.itemCount
        mBinding.vpCollectContent.adapter = adapter
    }

    private fun initTab(){
        TabLayoutMediator(mBinding.collectTab, mBinding.vpCollectContent
        ) { tab, position ->
            val context = mBinding.collectTab.context
            val tabView = CircleTabView(context).apply {
                setTabText(mTabTitles[position])
                // Only position 0 starts highlighted, matching ViewPager2's first page. After
                // that, onTabSelected and onTabUnselected change the highlight.
                updateTab(position == 0)
            }
            tab.customView = tabView
        }.attach()
        // Added after attach, so it sees the custom views the mediator has already set on each
        // tab.
        mBinding.collectTab.addOnTabSelectedListener(this)
    }

    /**
     * The cast gives null for a tab without a CircleTabView, and such a tab is skipped.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        (tab?.customView as? CircleTabView)?.updateTab(true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        (tab?.customView as? CircleTabView)?.updateTab(false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onDestroy() {
        // Unregistered here so the tab layout no longer refers to this activity once it is
        // destroyed.
        mBinding.collectTab.removeOnTabSelectedListener(this)
        super.onDestroy()
    }
}
