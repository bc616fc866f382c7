/*
 * A two-tab screen. initialize() fills the titles and the fragments in matching order, sets the
 * pager adapter, and lets TabLayoutMediator label each tab from titlelist by position. The back
 * icon closes the screen.
 */
package com.valrarix.shengqi.circle

import com.google.android.material.tabs.TabLayoutMediator
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.base.ViewPager2PagerAdapter
import com.valrarix.shengqi.circle.fragment.AddresslistFragment
import com.valrarix.shengqi.circle.fragment.RecommendPeopleFragment
import com.valrarix.shengqi.databinding.ActivityRecommendBinding

//含推荐 通讯录
class RecommendActivity : BaseActivity<ActivityRecommendBinding>() {

    /**
     * The title at index i names the fragment added at index i, so both lists must keep the same
     * order and length.
     */
    var titlelist = arrayListOf<String>()
    lateinit var mviewpager2adapter: ViewPager2PagerAdapter
    override fun getViewBinding(): ActivityRecommendBinding =
        ActivityRecommendBinding.inflate(layoutInflater)

    override fun initialize() {

        titlelist.add("推荐")
        titlelist.add("通讯录")

        mviewpager2adapter = ViewPager2PagerAdapter(this)
        mviewpager2adapter.addFragment(RecommendPeopleFragment.getInstance())
        mviewpager2adapter.addFragment(AddresslistFragment.getInstance())

        // The adapter is set before attach(), because TabLayoutMediator needs one when it
        // attaches.
        mBinding.viewpager2.adapter = mviewpager2adapter

        TabLayoutMediator(
            mBinding.tablayout, mBinding.viewpager2
        ) { tab, position -> tab.text = titlelist[position] }.attach()

        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    fun getdata() {
    }


}
