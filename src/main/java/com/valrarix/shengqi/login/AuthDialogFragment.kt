/*
 * Shows a centred consent dialog whose text links open the service agreement and the privacy
 * policy in a web screen. newInstance stores an optional callback and applies a full-screen theme,
 * and the base class reads the width, height, animation and gravity overrides to size and place
 * the window. Tapping agree dismisses the dialog, saves the consent flag, runs the callback and
 * then broadcasts an intent so other components can react. Tapping disagree only dismisses.
 */
package com.valrarix.shengqi.login

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valrarix.common.base.app.BaseApplication
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseDialogFragment
import com.valrarix.shengqi.click
import com.valrarix.shengqi.config.SpHelper
import com.valrarix.shengqi.databinding.DialogAuthServiceBinding
import com.valrarix.shengqi.round.getColor
import com.valrarix.shengqi.util.Constact
import com.valrarix.shengqi.util.ScreenUtils
import com.valrarix.shengqi.web.WebCommonActivity
import kotlin.math.roundToInt

class AuthDialogFragment : BaseDialogFragment<DialogAuthServiceBinding>() {

    /**
     * Set only through newInstance and may be null, in which case agreeing skips the callback but
     * still saves consent and broadcasts.
     */
    private var agreeAction: (() -> Unit)? = null

    companion object {
        fun newInstance(agreeAction: (() -> Unit)?): AuthDialogFragment {
            val dialogFragment = AuthDialogFragment()
            dialogFragment.agreeAction = agreeAction
            dialogFragment.setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
            return dialogFragment
        }
    }

    /**
     * Uses 80% of the screen width, rounded to the nearest pixel; for example, 1080 px gives 864.
     */
    override val width: Int get() {
        return (ScreenUtils.getScreenWidth(context) * 0.8f).roundToInt()
    }

    override val height: Int get() {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override val animation: Int get() {
        return R.style.dialog_anim_alpha
    }

    override val gravity: Int get() {
        return Gravity.CENTER
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogAuthServiceBinding {
        return DialogAuthServiceBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        super.initialize()
        // Consent is stored before the callback runs and before the broadcast goes out.
        binding?.tvAgree?.click {
            dismiss()
            SpHelper.putAgreePrivacy(true)
            agreeAction?.invoke()
            val intent = Intent(Constact.AGREEMENT)
            requireActivity().sendBroadcast(intent)
        }
        binding?.tvDisagree?.click {
            dismiss()
        }
        // Without LinkMovementMethod the ClickableSpan objects below would draw but never receive
        // taps.
        binding?.tvAuthContent?.movementMethod = LinkMovementMethod.getInstance()
        val authStr = getString(R.string.auth_service_content)
        val agreementSpan = object : ClickableSpan() {
            // Only the colour is set and super is not called, so the link text takes the theme
            // colour without the default underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(BaseApplication.appContext, R.color.colorMainTheme)
            }

            override fun onClick(widget: View) {
                WebCommonActivity.start(widget.context,
                    "用户服务协议",
                    "https://app.example/h/#/agreement"
                )
            }
        }
        val policySpan = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(BaseApplication.appContext, R.color.colorMainTheme)
            }

            override fun onClick(widget: View) {
                WebCommonActivity.start(widget.context,
                    "隐私政策",
                    "https://app.example/h/#/privacy"
                )
            }
        }
        // Each span runs from its opening bracket through the two-character closing marker, so the
        // resource text must contain both bracketed titles. For example, if "《用" is at index 5 and
        // "议》" is at index 12, the span covers 5 until 14, which includes the closing bracket.
        val authSpannable = SpannableString(authStr).apply {
            setSpan(
                agreementSpan,
                authStr.indexOf("《用"),
                authStr.indexOf("议》") + 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            setSpan(
                policySpan,
                authStr.indexOf("《隐"),
                authStr.indexOf("策》") + 2,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        binding?.tvAuthContent?.text = authSpannable
        //去掉背景高亮色
        binding?.tvAuthContent?.highlightColor = Color.TRANSPARENT
    }

    override fun cancelEnable(): Boolean {
        return false
    }

}
