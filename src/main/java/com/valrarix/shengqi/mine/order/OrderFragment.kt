/*
 * Fragment whose only own logic is inflating its binding, with false so the view is not attached
 * to the container during inflation.
 */
package com.valrarix.shengqi.mine.order

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valrarix.shengqi.base.BaseFragment
import com.valrarix.shengqi.databinding.FragmentOrderBinding

class OrderFragment : BaseFragment<FragmentOrderBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOrderBinding {
        return FragmentOrderBinding.inflate(inflater, container, false)
    }
}
