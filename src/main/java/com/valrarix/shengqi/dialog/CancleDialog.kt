package com.valrarix.shengqi.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.valrarix.shengqi.R
import com.valrarix.shengqi.databinding.DialogCancelBinding

/**
 * Centred two-button dialog that finds its buttons by id on the inflated binding root. tv_enter
 * runs Onclick.click() and then dismisses, and tv_cancel only dismisses.
 */
class CancleDialog(context: Context) : Dialog(context,R.style.dialogstyle) {
    lateinit var monclick:Onclick
    /**
     * Required before tv_enter is tapped, since monclick is lateinit.
     */
    fun setonclick(onclick: Onclick){
        this.monclick = onclick
    }
    interface Onclick{
        fun click()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCancelBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.tv_enter).setOnClickListener {
            monclick.click()
            dismiss()
        }
    }

    /**
     * Resizes after super.show() to full width and wrapped height, centred; -1 and -2 are the
     * MATCH_PARENT and WRAP_CONTENT constants.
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
