/*
 * ViewPager2 adapter backed by a mutable list of ready-made fragments. The page count is the list
 * size, and each page returns the stored instance at that index.
 */
package com.valrarix.shengqi.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2PagerAdapter : FragmentStateAdapter {
    var mFragments:MutableList<Fragment> = mutableListOf()

    constructor(fragmentActivity: FragmentActivity) : super(fragmentActivity) {}

    constructor(fragment: Fragment) : super(fragment) {}

    /**
     * Only edits the list; the adapter is not notified here.
     */
    fun addFragment(fragment:Fragment) {
        mFragments.add(fragment)
    }
    fun removeFragment(fragment:Fragment) {
        mFragments.remove(fragment)
    }

    override fun getItemCount(): Int {
        return mFragments.size
    }

    /**
     * Returns the same instance every time; an index outside the list throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }


}
