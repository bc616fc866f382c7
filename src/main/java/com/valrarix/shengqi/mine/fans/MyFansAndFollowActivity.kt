/*
 * Hosts a two-page pager of follow and fans lists under a tab strip of custom circle tabs, and is
 * opened through start with the tab to show first. initialize builds the pager before the mediator
 * binds tabs to it, then registers this activity as the tab listener and jumps to the requested
 * page. The listener moves the highlight between the custom tab views as the selection changes,
 * and it is detached in onDestroy.
 */
package com.valrarix.shengqi.mine.fans

import android.content.Context
import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.base.ViewPager2PagerAdapter
import com.valrarix.shengqi.circle.CircleTabView
import com.valrarix.shengqi.databinding.ActivityFansAndFollowBinding

class MyFansAndFollowActivity : BaseActivity<ActivityFansAndFollowBinding>(),
    TabLayout.OnTabSelectedListener {

    companion object {
        const val SELECT_TAB_INDEX = "selectTabIndex"

        private const val KEY_USER_ID = "USER_ID"

        fun start(context: Context, selectTab: SelectTab, userId: Long) {
            context.startActivity(Intent(context, MyFansAndFollowActivity::class.java).apply {
                putExtra(SELECT_TAB_INDEX, selectTab)
                putExtra(KEY_USER_ID, userId)
            })
        }
    }

    enum class SelectTab {
        FANS_TAB,
        FOLLOW_TAB
    }

    /**
     * Read once from the launch intent; a missing extra, or one that is not a SelectTab, falls
     * back to FANS_TAB, which opens page 1.
     */
    private val tab by lazy {
        (intent?.getSerializableExtra(SELECT_TAB_INDEX) as? SelectTab) ?: SelectTab.FANS_TAB
    }

    /**
     * Indexed by pager position, so this order must match the fragment order in initFragment.
     */
    private val mTabTitles by lazy {
        arrayListOf("关注", "粉丝")
    }

    override fun getViewBinding(): ActivityFansAndFollowBinding {
        return ActivityFansAndFollowBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        super.initialize()
        initFragment()
        initTab()
    }

    // Page 0 is the follow list, page 1 the fans list
    private fun initFragment() {
        val mAdapter = ViewPager2PagerAdapter(this).apply {
            addFragment(FansFragment.getInstance(SelectTab.FOLLOW_TAB))
            addFragment(FansFragment.getInstance(SelectTab.FANS_TAB))
        }
        // The limit equals the page count (2), so both fragments stay created while the user
        // swipes.
        mBinding.vpFansContent.offscreenPageLimit = mAdapter.itemCount
        mBinding.vpFansContent.adapter = mAdapter
    }

    private fun initTab() {
        TabLayoutMediator(mBinding.fansTab, mBinding.vpFansContent) { tab, position ->
            tab.customView = CircleTabView(mBinding.fansTab.context).apply {
                setTabText(mTabTitles[position])
                // Only position 0 starts highlighted, matching the pager's first page before
                // currentItem is changed below.
                updateTab(position == 0)
            }
        }.attach()
        mBinding.fansTab.addOnTabSelectedListener(this)

        // This is set after the listener is added, so moving to page 1 fires onTabUnselected for
        // tab 0 and onTabSelected for tab 1, which shifts the highlight.
        mBinding.vpFansContent.currentItem = if (tab == SelectTab.FOLLOW_TAB) 0 else 1
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.let {
            if (it !is CircleTabView) return
            it.updateTab(true)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.let {
            if (it !is CircleTabView) return
            it.updateTab(false)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onDestroy() {
        mBinding.fansTab.removeOnTabSelectedListener(this)
        super.onDestroy()
    }
}
