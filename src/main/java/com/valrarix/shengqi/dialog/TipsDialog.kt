/*
 * Shows the dialog_tips layout as a dialog that an outside tap cannot close. The close icon
 * dismisses it, while the button only calls the OnClick callback, so any dismissal after the
 * button is up to the caller.
 */
package com.valrarix.shengqi.dialog

import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import com.valrarix.common.base.BaseDialog
import com.valrarix.shengqi.R

class TipsDialog(mcontext: AppCompatActivity) : BaseDialog(mcontext) {
    lateinit var iv_guanbi: ImageView
    lateinit var btn: AppCompatButton
    lateinit var onClick: OnClick

    /**
     * Must be called before the button is tapped, because onClick is lateinit and reading it while
     * unset throws.
     */
    fun setonclick(onClick: OnClick) {
        this.onClick = onClick
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tips)
        iv_guanbi = findViewById(R.id.iv_guanbi)
        btn = findViewById(R.id.btn)
        setCanceledOnTouchOutside(false)
        iv_guanbi.setOnClickListener {
            dismiss()
        }
        btn.setOnClickListener {
            onClick.onclick()
        }
    }

    interface OnClick {
        fun onclick()
    }
}
