/*
 * Inflates FragmentLikeBinding with no data loading or listeners. Unlike the card and follow
 * fragments, newInstance takes no user id and sets no arguments.
 */
package com.valrarix.common.widget.fragment

import com.valrarix.common.base.BaseFragment
import com.valrarix.shengqi.databinding.FragmentLikeBinding

class LikeFragment : BaseFragment<FragmentLikeBinding>() {
    companion object {
        fun newInstance(): LikeFragment {
            val LikeFragment = LikeFragment()
            return LikeFragment
        }

    }
    override fun getViewBinding(): FragmentLikeBinding {
        return FragmentLikeBinding.inflate(layoutInflater)
    }

    override fun initdata() {

    }

    override fun setListener() {

    }
}
