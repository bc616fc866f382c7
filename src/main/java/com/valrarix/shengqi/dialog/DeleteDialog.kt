package com.valrarix.shengqi.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.valrarix.shengqi.R
import com.valrarix.shengqi.databinding.DialogDeleteBinding

/**
 * Centred delete-confirmation dialog. tv_enter runs Onclick.click() and dismisses, and tv_cancel
 * only dismisses. If content is non-empty at show time, it replaces the title text and recolours
 * tv_enter.
 */
class DeleteDialog(context: Context) : Dialog(context, R.style.dialogstyle) {
    lateinit var monclick:Onclick
    /**
     * Lateinit, so setcontent must run before show(), or reading content there throws.
     */
    lateinit var content:String
    fun setcontent(content: String){
        this.content = content
    }
    fun setonclick(onclick: Onclick){
        this.monclick = onclick
    }
    interface Onclick{
        fun click()
    }
    /**
     * Kept as a field so show() can reach the title and enter views after onCreate has set it.
     */
    lateinit var root:View
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogDeleteBinding.inflate(layoutInflater)
        root = binding.root
        setContentView(root)
        root.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        root.findViewById<TextView>(R.id.tv_enter).setOnClickListener {
            monclick.click()
            dismiss()
        }
    }

    /**
     * On the first show, super.show() runs onCreate, so root exists before the lines below use it.
     */
    override fun show() {
        super.show()
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.height = -2
        layoutParams?.width = -1
        layoutParams?.gravity = Gravity.CENTER
        window!!.attributes = layoutParams
        // An empty string keeps the layout's own title and button colour.
        if (!content.isNullOrEmpty()){
            root.findViewById<TextView>(R.id.tv_title).text = content
            root.findViewById<TextView>(R.id.tv_enter).setTextColor(Color.parseColor("#37CA67"))
        }
    }
}
