package com.valrarix.shengqi.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import com.valrarix.shengqi.R
import com.valrarix.shengqi.databinding.DialogBlockBinding

/**
 * Centred confirmation dialog that calls BlockInterface.block() and closes when tvEnter is tapped.
 * tvCancel only closes it.
 */
class BlockDialog(context: Context) : Dialog(context, R.style.dialogstyle) {
    /**
     * Must be set through setblockInterface before tvEnter is tapped, otherwise the lateinit
     * access throws.
     */
    lateinit var blockInterface:BlockInterface
    fun setblockInterface(blockInterface: BlockInterface){
        this.blockInterface = blockInterface
    }

    /**
     * Assigned in onCreate, so it is unusable before the dialog is first shown.
     */
    lateinit var binding:DialogBlockBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBlockBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvEnter.setOnClickListener {
            blockInterface.block()
            dismiss()
        }
    }

    /**
     * Sets full width, wrapped height and centre gravity once the window exists.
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

    interface BlockInterface{
        fun block()
    }
}
