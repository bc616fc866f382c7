package com.valrarix.shengqi.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.OnItemClickListener

/**
 * Centred logout confirmation dialog. It inflates a layout resource directly and looks up its two
 * buttons. Cancel only closes it, and enter closes it and then reports position 1 to the listener.
 */
class LogoutDialog(context: Context) : Dialog(context, R.style.dialogstyle) {
    lateinit var onItemClickListener:OnItemClickListener
    /**
     * Has to be set before tv_enter is tapped, since onItemClickListener is lateinit.
     */
    fun setonItemClickListener(onItemClickListener: OnItemClickListener){
        this.onItemClickListener = onItemClickListener
    }
    lateinit var tv_cancel:TextView
    lateinit var tv_enter:TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_logout)
        tv_enter = findViewById(R.id.tv_enter)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_cancel.setOnClickListener {
            dismiss()
        }
        tv_enter.setOnClickListener {
            // Dismisses first, so the listener runs after the dialog has closed. The argument
            // passed to it is always 1.
            dismiss()
            onItemClickListener.onItemClick(1)
        }
    }

    /**
     * Full width, wrapped height, centred.
     */
    override fun show() {
        super.show()
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.height = -2
        layoutParams?.width = -1
        layoutParams?.gravity = Gravity.CENTER
        window!!.attributes = layoutParams
    }
}
