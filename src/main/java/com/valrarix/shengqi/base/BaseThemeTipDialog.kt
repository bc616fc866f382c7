/*
 * Centered tip dialog with an optional title, content and two buttons. newInstance stores a setup
 * lambda that captures the arguments. initialize runs that lambda against the binding once the
 * view exists, filling in texts, setting visibility and attaching click handlers. The size is 80%
 * of the screen width by wrapped height, using its own animation style.
 */
package com.valrarix.shengqi.base

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valrarix.shengqi.R
import com.valrarix.shengqi.click
import com.valrarix.shengqi.databinding.DialogThemeTipBinding
import com.valrarix.shengqi.util.ScreenUtils
import kotlin.math.roundToInt

class BaseThemeTipDialog : BaseDialogFragment<DialogThemeTipBinding>() {

    companion object {
        /**
         * JvmOverloads generates overloads for Java callers, one for each trailing default.
         */
        @JvmOverloads
        fun newInstance(
            title: String? = null,
            content: String? = null,
            confirm: String? = null,
            cancel: String? = null,
            showConfirm: Boolean = true,
            showCancel: Boolean = true,
            confirmAction: (() -> Unit)? = null,
            cancelAction: (() -> Unit)? = null,
            autoDismiss: Boolean = true
        ) = BaseThemeTipDialog().apply {
            // binding is only assigned in onCreateView, so the views are set in initialize().
            setup = {
                tvTitle.apply {
                    // A null or blank title hides the view; for example, a string of spaces gives
                    // GONE. Content follows the same rule.
                    visibility =
                        if (title.isNullOrBlank()) View.GONE else View.VISIBLE
                    this.text = title
                }
                tvContent.apply {
                    visibility =
                        if (content.isNullOrBlank()) View.GONE else View.VISIBLE
                    this.text = content
                }

                tvConfirm.apply {
                    // The button is visible when showConfirm is true and hidden when it is false.
                    visibility = if (showConfirm) View.VISIBLE else View.GONE
                    // A null confirm falls back to the string resource; getString resolves against
                    // the fragment, not the TextView.
                    text = confirm ?: getString(R.string.sure)
                    click {
                        confirmAction?.invoke()
                        // The action runs before the dialog is dismissed; with autoDismiss false
                        // the dialog stays open and the caller must dismiss it.
                        if (autoDismiss) dismiss()
                    }
                }

                tvCancel.apply {
                    // The cancel button follows the same rule as confirm.
                    visibility = if (showCancel) View.VISIBLE else View.GONE
                    text = cancel ?: getString(R.string.cancel)
                    click {
                        cancelAction?.invoke()
                        if (autoDismiss) dismiss()
                    }
                }
            }
        }
    }

    /**
     * Null when the dialog is created directly rather than through newInstance, in which case
     * initialize leaves the layout as inflated.
     */
    private var setup: (DialogThemeTipBinding.() -> Unit)? = null

    override fun initialize() {
        setup?.invoke(binding)
    }

    /**
     * For example, a screen 1080 px wide gives a dialog width of 864.
     */
    override val width: Int
        get() = (ScreenUtils.getScreenWidth(context) * 0.8f).roundToInt()

    override val animation: Int
        get() = R.style.dialog_anim_alpha

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogThemeTipBinding {
        return DialogThemeTipBinding.inflate(inflater, container, false)
    }

    /**
     * Shortcuts used by the setup lambda; they read binding, so they are only valid after
     * onCreateView.
     */
    val tvTitle get() = binding?.tvTitle
    val tvContent get() = binding?.tvContent
    val tvConfirm get() = binding?.tvConfirm
    val tvCancel get() = binding?.tvCancel

    override val gravity: Int
        get() = Gravity.CENTER
    override val height: Int
        get() = ViewGroup.LayoutParams.WRAP_CONTENT
}
