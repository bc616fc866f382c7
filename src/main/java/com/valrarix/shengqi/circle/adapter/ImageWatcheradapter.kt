/*
 * Pages a ViewPager2 through a caller-supplied list of fragments. Each fragment gets the URL at
 * the same index under the "url" argument key.
 */
package com.valrarix.shengqi.circle.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class ImageWatcheradapter :
    FragmentStateAdapter {
    private var mFragments: ArrayList<Fragment>? = arrayListOf()
    private var mliststring: ArrayList<String> = arrayListOf()

    constructor(fragmentActivity: FragmentActivity, fragmentlist: ArrayList<Fragment>?,liststring: ArrayList<String>) :
            super(fragmentActivity) {
        mFragments = fragmentlist
        this.mliststring=liststring
    }
    override fun getItemCount(): Int {
        // The page count comes from the fragment list alone. The URL list must have at least as
        // many entries, or createFragment throws an index error.
        return mFragments!!.size
    }
    override fun createFragment(position: Int): Fragment {
        val args = Bundle()
        args.putString("url", mliststring.get(position))
        val bueFragment = mFragments!!.get(position)
        bueFragment.setArguments(args)
        return bueFragment

    }
}
