package com.valrarix.shengqi.mine

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valrarix.shengqi.base.BaseDialogFragment
import com.valrarix.shengqi.databinding.DialogFragmentLogisticsDetailBinding
import com.valrarix.shengqi.util.ScreenUtils

/**
 * A dialog with logistics details, centred, full screen width and as tall as its content.
 */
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

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    override fun getAnimation(): Int {
        // -1 is passed to BaseDialogFragment for the animation.
        return -1
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
