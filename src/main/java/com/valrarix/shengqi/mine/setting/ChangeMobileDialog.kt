/*
 * Shows a full-width sheet pinned to the bottom of the screen that asks whether to change the
 * bound mobile number. Confirming opens ChangeMobileActivity and closes the sheet, while
 * cancelling only closes it. The overridden size and gravity properties are applied in onStart,
 * once the dialog window exists.
 */
package com.valrarix.shengqi.mine.setting

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseDialogFragment
import com.valrarix.shengqi.click
import com.valrarix.shengqi.databinding.DialogChangeMobileBinding

class ChangeMobileDialog : BaseDialogFragment<DialogChangeMobileBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogChangeMobileBinding {
        return DialogChangeMobileBinding.inflate(inflater, container, false)
    }

    override val height get() = ViewGroup.LayoutParams.WRAP_CONTENT
    override val gravity get() = Gravity.BOTTOM
    override val animation get() = -1
    override val width get() = ViewGroup.LayoutParams.MATCH_PARENT


    override fun onStart() {
        super.onStart()
        // The window is null until the dialog is created, so the layout is applied here rather
        // than earlier. The transparent background lets the layout's own background show through.
        dialog?.window?.apply {
            setLayout(width, height)
            setGravity(gravity)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.window?.decorView?.setOnApplyWindowInsetsListener { v, insets ->
            v.setPadding(0, 0, 0, insets.systemGestureInsets.bottom)
            insets
        }
    }

    override fun initialize() {
        super.initialize()
        binding?.tvConfirm?.click {
            ChangeMobileActivity.start(it.context)
            dismiss()
        }

        binding?.tvCancel?.click {
            dismiss()
        }
    }

    companion object {
        /**
         * setStyle only takes effect before the dialog is created, so it is called here, before
         * the fragment is shown.
         */
        fun newInstance() = ChangeMobileDialog().apply {
            setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        }
    }
}
