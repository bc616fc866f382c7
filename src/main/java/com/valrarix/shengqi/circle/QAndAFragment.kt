/*
 * A fragment that only inflates its binding, without attaching it to the container; getInstance()
 * returns a new instance with no arguments on each call.
 */
package com.valrarix.shengqi.circle

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valrarix.shengqi.base.BaseFragment
import com.valrarix.shengqi.databinding.FragmentQAndABinding

class QAndAFragment : BaseFragment<FragmentQAndABinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentQAndABinding =
        FragmentQAndABinding.inflate(inflater, container, false)


    companion object {
        fun getInstance(): QAndAFragment {
            var fragment = QAndAFragment()
            return fragment
        }
    }

}
