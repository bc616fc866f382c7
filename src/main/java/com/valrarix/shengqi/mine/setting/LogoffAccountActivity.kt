/*
 * Lets the user cancel their account. A checkbox agreeing to the cancellation terms gates the
 * confirm button, which opens a confirmation popup whose confirm action calls the presenter's
 * logoff. The terms line is built from two string resources, and its second part can be tapped to
 * open the terms page in WebCommonActivity. The presenter reports back through logoffSuccess,
 * which only shows a toast.
 */
package com.valrarix.shengqi.mine.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseMvpActivity
import com.valrarix.shengqi.click
import com.valrarix.shengqi.databinding.ActivityLogoffAccountBinding
import com.valrarix.shengqi.getColorRes
import com.valrarix.shengqi.web.WebCommonActivity

class LogoffAccountActivity :
    BaseMvpActivity<ActivityLogoffAccountBinding, LogoffAccountPresenter>(),
    LogoffAccountContract.View {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LogoffAccountActivity::class.java))
        }
    }

    /**
     * Created with this activity as its view, so presenter results call back into this screen.
     */
    private val presenter = LogoffAccountPresenter(this)
    override fun getPresenter() = presenter
    override val mContext get() = this
    override fun getViewBinding() = ActivityLogoffAccountBinding.inflate(layoutInflater)

    override fun initialize() {
        super.initialize()
        setTitleText(R.string.account_and_safety)
        showBlackBackDefault()

        initProtocol()

        // The button starts unclickable and dimmed to 0.3 alpha, and the checkbox listener below
        // toggles both together.
        mBinding.tvConfirmLogoffAccount.isClickable = false
        mBinding.tvConfirmLogoffAccount.alpha = 0.3f
        mBinding.cbLogoffUserAccount.setOnCheckedChangeListener { _, isChecked ->
            mBinding.tvConfirmLogoffAccount.isClickable = isChecked
            mBinding.tvConfirmLogoffAccount.alpha = if (isChecked) 1f else 0.3f
        }

        mBinding.tvConfirmLogoffAccount.click {
            // The box is rechecked here, so a click is ignored while the box is unchecked even if
            // the view has become clickable some other way.
            if (!mBinding.cbLogoffUserAccount.isChecked) {
                return@click
            }
            showConfirmDialog()
        }
    }

    /**
     * 初始化协议
     */
    private fun initProtocol() {
        val prefix = getString(R.string.logoff_protocol_prefix)
        val protocol = getString(R.string.logoff_protocol)
        val logoffProtocol = prefix + protocol

        // Span offsets index into the joined text. With a 6-character prefix and an 8-character
        // protocol, the prefix colour covers [0, 6) and the link covers [6, 14).
        // Exclusive-exclusive spans do not grow when text is inserted at their edges.
        val style = SpannableStringBuilder(logoffProtocol).apply {
            setSpan(
                ForegroundColorSpan(getColorRes(this@LogoffAccountActivity, R.color.colorTextSup)),
                0,
                prefix.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpan(object : ClickableSpan() {
                // Runs whenever the link is drawn, so the theme colour set here replaces the
                // default link colour.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color =
                        getColorRes(this@LogoffAccountActivity, R.color.colorMainTheme)
                    // 不要下划线
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    WebCommonActivity.start(
                        widget.context,
                        "生气账号注销协议",
                        "https://app.example/h/#/cancellation"
                    )
                }

            }, prefix.length, (prefix.length + protocol.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        mBinding.tvLogoffProtocol.text = style
        // 一定要禁止, 否则点击后文本背景会变色
        mBinding.tvLogoffProtocol.highlightColor = Color.TRANSPARENT
        // 加这一行点击事件才会有效
        mBinding.tvLogoffProtocol.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun showConfirmDialog() {
        // The arguments are no title, the message, the cancel label, the confirm label, a confirm
        // listener that starts the logoff request, no cancel listener, and a cancel button that
        // stays visible.
        val popup = XPopup.Builder(this)
            .asConfirm(
                null,
                getString(R.string.logoff_account_confirm_content),
                getString(R.string.cancel),
                getString(R.string.logoff_account_confirm),
                { presenter.logoff() }, null, false, 0
            )

        popup.contentTextView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            setTextColor(getColorRes(this@LogoffAccountActivity, R.color.colorTextMain))
        }

        // The confirm button, which deletes the account, gets the secondary text colour while
        // cancel gets the theme colour, so cancel is the emphasized choice.
        popup.confirmTextView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(getColorRes(this@LogoffAccountActivity, R.color.colorTextSup))
        }

        popup.cancelTextView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            setTextColor(getColorRes(this@LogoffAccountActivity, R.color.colorMainTheme))
        }

        popup.show()
    }

    override fun logoffSuccess() {
        ToastUtils.show(R.string.logoff_account_success)
    }


}
