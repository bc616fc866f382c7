package com.valrarix.shengqi.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.valrarix.shengqi.R
import com.valrarix.shengqi.databinding.DialogEnterexitBinding

/**
 * Centred dialog with two buttons that forward to OnClick.enter() and OnClick.resume(). Neither
 * handler dismisses, so closing the dialog is left to the callback.
 */
class EnterexitDialog(context: Context) : Dialog(context, R.style.dialogstyle) {
    lateinit var onClick:OnClick
    interface OnClick{
        fun enter()
        fun resume()
    }
    /**
     * Must be called before either button is tapped, because onClick is lateinit.
     */
    fun setonClick(mitemclicklistener: OnClick){
        this.onClick = mitemclicklistener
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogEnterexitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvEnter.setOnClickListener {
            onClick.enter()
        }
        binding.tvAsk.setOnClickListener {
            onClick.resume()
        }
    }
    /**
     * Applies full width, wrapped height and centre gravity after super.show(); window!! throws if
     * no window is attached.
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
