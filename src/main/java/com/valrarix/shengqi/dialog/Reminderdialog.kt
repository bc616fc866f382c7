/*
 * Shows a consent dialog that the user can only leave through its two buttons. Its text has two
 * coloured, clickable document titles, and each title opens a web page in WebCommonActivity.
 * Agreeing stores true under Constact.ISLOGINAGREE in the default MMKV, calls the caller's
 * Onclick.enter and dismisses. Refusing stores false and finishes the host activity and the
 * activities tracked by AppActivityManager. The caller must call setonclick before the user can
 * tap agree.
 */
package com.valrarix.shengqi.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.valrarix.common.utils.AppActivityManager
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseDialog
import com.valrarix.shengqi.databinding.DialogReminderBinding
import com.valrarix.shengqi.util.Constact
import com.valrarix.shengqi.web.WebCommonActivity
import com.tencent.mmkv.MMKV

class Reminderdialog(mContext: AppCompatActivity) : BaseDialog<DialogReminderBinding>(mContext) {
    /**
     * A lateinit property, so an agree tap before setonclick throws
     * UninitializedPropertyAccessException.
     */
    lateinit var monclick: Onclick
    fun setonclick(onclick: Onclick) {
        monclick = onclick
    }

    override fun getViewBinding(): DialogReminderBinding {
        return DialogReminderBinding.inflate(
            layoutInflater
        )
    }

    override fun initlistener() {
        // Outside taps and the back key are both disabled, so every exit from the dialog writes
        // the consent flag first.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        binding.tvCancel.setOnClickListener {
            // The refusal is stored before any activity is finished.
            MMKV.defaultMMKV().putBoolean(Constact.ISLOGINAGREE, false)
            mContext.finish()
            AppActivityManager.getAppManager().finishAllActivity()
        }
        binding.btnAgree.setOnClickListener {
            // The flag is written before enter() runs, so code inside enter that reads
            // ISLOGINAGREE already sees true.
            MMKV.defaultMMKV().putBoolean(Constact.ISLOGINAGREE, true)
            monclick.enter()
            dismiss()
        }
    }

    override fun init() {
        val strhead = mContext.resources.getString(R.string.agreeuse)
        val style = SpannableStringBuilder(strhead)

        // Colour the two document titles and make them open the matching web page
        val target1 = "《用户服务协议》"
        val target2 = "《隐私政策》"
        // Searches case-sensitively from position 0. The span end is index plus title length: a
        // match at 10 for the 8-character first title covers offsets 10 to 17.
        val index1 =
            String.format(strhead, *arrayOf(target1, target2)).indexOf(target1, 0, false)
        val index2 =
            String.format(strhead, *arrayOf(target1, target2)).indexOf(target2, 0, false)


        style.setSpan(
            ForegroundColorSpan(mContext.getColor(R.color.color37CA67)),
            index1, index1 + target1.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        style.setSpan(
            ForegroundColorSpan(mContext.getColor(R.color.color37CA67)),
            index2, index2 + target2.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        val span1: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebCommonActivity.start(mContext, "用户服务协议", "https://h5.app.example/h/#/agreement")

            }

            // Not calling super means ClickableSpan applies neither link colour nor underline, so
            // the colour comes only from the ForegroundColorSpan above.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        val span2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebCommonActivity.start(mContext, "隐私政策", "https://h5.app.example/h/#/privacy")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        style.setSpan(
            span1,
            index1,
            index1 + target1.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        style.setSpan(
            span2,
            index2,
            index2 + target2.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // Without LinkMovementMethod the ClickableSpan onClick handlers never fire. The
        // transparent highlight hides the pressed-link background.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.highlightColor = Color.TRANSPARENT
        binding.tvContent.text = style
    }

    override fun show() {
        // The attributes are changed after super.show, once the window is set up, to give a
        // full-width, content-height dialog centred on screen.
        super.show()
        val params = window?.attributes
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.CENTER
        window!!.attributes = params
    }

    interface Onclick {
        fun enter()
        fun cancel()
    }
}
