/*
 * Centered, full-width consent dialog with agree and cancel buttons. A caller supplies an Onclick
 * through setonclick. Agree runs its enter callback and then dismisses, while cancel only
 * dismisses.
 */
package com.valrarix.shengqi.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.valrarix.shengqi.R

class PublishpermitDialog(context: Context):Dialog(context, R.style.dialogstyle) {
    lateinit var btn_agree:AppCompatTextView
    lateinit var tv_cancel:AppCompatTextView
    /**
     * Must be assigned before the agree button is tapped, since that click reads this lateinit
     * field.
     */
    lateinit var onclick: Onclick
    fun setonclick(onclick: Onclick){
        this.onclick=onclick
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_publishpermit)
        btn_agree=findViewById(R.id.btn_agree)
        tv_cancel=findViewById(R.id.tv_cancel)
        tv_cancel.setOnClickListener {
            dismiss()
        }
        btn_agree.setOnClickListener {
            onclick.enter()
            dismiss()
        }
    }
    override fun show() {
        super.show()
        val dialogWindow = window
        val lp = dialogWindow!!.attributes
        lp!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.CENTER
        window!!.attributes = lp
    }

    /**
     * A single callback that fires only when the user agrees, just before the dialog closes.
     */
    interface Onclick{
        fun enter()
    }
}
