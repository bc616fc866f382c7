/*
 * Serves a fixed list of fragments to a ViewPager2. The page count is the list size, and each
 * position returns the fragment stored at that index.
 */
package com.valrarix.common.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 主界面的Fragmentadapter
 * @property mfragments List<Fragment>
 * @constructor
 */
class SpecialViewpager2adapter(fragmentActivity: FragmentActivity, fragmentlist: java.util.ArrayList<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Holds the list that was passed in, not a copy, so later changes to that list change what the
     * pager reports.
     */
    lateinit var mfragments: java.util.ArrayList<Fragment>
    init {
        this.mfragments=fragmentlist;
    }

    override fun getItemCount(): Int = mfragments.size
    override fun createFragment(position: Int): Fragment {
        return mfragments[position]
    }
}
