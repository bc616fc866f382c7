/*
 * Shows the dialog_shoufa layout centred, full width and as tall as its content, with the
 * background dim turned off; the size and position are applied after the base show().
 */
package com.valrarix.shengqi.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.valrarix.common.base.BaseDialog
import com.valrarix.shengqi.R

class ShoufaDialog(mcontext: AppCompatActivity) : BaseDialog(mcontext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_shoufa)
    }

    override fun show() {
        super.show()

        val attributes: WindowManager.LayoutParams? = window?.attributes
        // A dim amount of 0.0 keeps the content behind fully visible, without changing the window
        // background.
        window?.setDimAmount(0.0f)
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT //高度
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT//宽度
        attributes?.gravity = Gravity.CENTER
        window!!.attributes = attributes

    }
}
