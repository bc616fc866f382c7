/*
 * Pages through a given fragment list like a fixed-list pager, but createFragment also gives the
 * chosen fragment a new Bundle holding its position under Constact.POSITION before returning it.
 */
package com.valrarix.common.base.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.valrarix.shengqi.util.Constact

/**
 * 主界面的Fragmentadapte1
 * @constructor
 */
class Viewpager2adapter(fragmentActivity: FragmentActivity, fragmentlist: ArrayList<Fragment>?) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * This is nullable and read with !!, so passing a null list makes getItemCount and
     * createFragment throw NullPointerException.
     */
    var mfragments: ArrayList<Fragment>? =null
    init {
        this.mfragments=fragmentlist;
     }
    override fun getItemCount(): Int = mfragments!!.size
    override fun createFragment(position: Int): Fragment {
        //创建一个Bundle，用于传递参数
        val bundle = Bundle();
        //将position传递给Fragment
        bundle.putInt(Constact.POSITION,position)
        val fragment = mfragments!![position]
        // Assigning a Bundle replaces any arguments the fragment already had. For example,
        // position 2 leaves only POSITION = 2 in the Bundle.
        fragment.arguments=bundle
        return fragment
    }



}
