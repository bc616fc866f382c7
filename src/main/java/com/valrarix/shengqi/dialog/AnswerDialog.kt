package com.valrarix.shengqi.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.valrarix.shengqi.R
import com.valrarix.shengqi.databinding.DialogAnsweBinding

/**
 * Centred full-width confirmation dialog. The tvEnter button only closes it, while tvCancel runs
 * the callback and then closes it.
 */
class AnswerDialog(context: Context) : Dialog(context, R.style.dialogstyle) {
    lateinit var monClick: OnClick
    /**
     * Must be called before tvCancel is tapped, or reading the lateinit monClick throws.
     */
    fun click(onClick: OnClick) {
        this.monClick = onClick
    }

    interface OnClick {
        fun click()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogAnsweBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        binding.tvEnter.setOnClickListener { dismiss() }
        binding.tvCancel.setOnClickListener {
            monClick.click()
            dismiss()
        }
    }

    /**
     * -1 and -2 are MATCH_PARENT and WRAP_CONTENT. They are set after super.show() so they apply
     * to the window that is showing, and window!! throws if the dialog has none.
     */
    override fun show() {
        super.show()
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.width = -1
        layoutParams?.height = -2
        layoutParams?.gravity = Gravity.CENTER
        window!!.attributes = layoutParams
    }
}
