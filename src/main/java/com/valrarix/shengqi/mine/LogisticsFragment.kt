/*
 * Dialog holding the logistics detail layout. It is centred, as wide as the screen and as tall as
 * its content, with these settings supplied through overridden getters.
 */
package com.valrarix.shengqi.mine

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valrarix.shengqi.base.BaseDialogFragment
import com.valrarix.shengqi.databinding.DialogFragmentLogisticsDetailBinding
import com.valrarix.shengqi.util.ScreenUtils

class LogisticsFragment : BaseDialogFragment<DialogFragmentLogisticsDetailBinding>() {

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogFragmentLogisticsDetailBinding {
        return DialogFragmentLogisticsDetailBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override val gravity: Int get() {
        return Gravity.CENTER
    }

    override val width: Int get() {
        // Read again on each access, so it follows the current screen width taken from context.
        return ScreenUtils.getScreenWidth(context)
    }

    override val animation: Int get() {
        return -1
    }

    override val height: Int get() {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
