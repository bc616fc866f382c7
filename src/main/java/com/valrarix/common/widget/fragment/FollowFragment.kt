/*
 * Inflates FragmentFollowBinding and does nothing else; initdata and setListener are empty, so the
 * user id stored in the arguments is never read.
 */
package com.valrarix.common.widget.fragment

import android.os.Bundle
import com.valrarix.common.base.BaseFragment
import com.valrarix.shengqi.databinding.FragmentFollowBinding
import com.valrarix.shengqi.util.Constact

/**
 * 关注
 */
class FollowFragment : BaseFragment<FragmentFollowBinding>() {
    companion object {
        /**
         * Stores the id under Constact.USERID, the same key CardFragment reads.
         */
        fun newInstance(userId:String): FollowFragment {
            val FollowFragment = FollowFragment()
            val bundle  =  Bundle()
            bundle.putString(Constact.USERID,userId)
            FollowFragment.setArguments(bundle)
            return FollowFragment
        }

    }
    override fun getViewBinding(): FragmentFollowBinding {
         return  FragmentFollowBinding.inflate(layoutInflater)
    }

    override fun initdata() {

    }

    override fun setListener() {

    }
}
