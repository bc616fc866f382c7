/*
 * A full-width dialog, anchored to the bottom, that shows the dialog_shoufa layout on a
 * transparent window without dimming the screen behind it; onCreate sets the window look and
 * show() sets the size.
 */
package com.valrarix.shengqi.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.valrarix.common.base.BaseDialog
import com.valrarix.shengqi.R

class ShareagricultureDialog(mcontext: AppCompatActivity) : BaseDialog(mcontext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_shoufa)
        // With a transparent background only the layout draws, and clearing FLAG_DIM_BEHIND leaves
        // the content underneath at full brightness.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun show() {
        // Called first so the window exists before its attributes are changed.
        super.show()

        val attributes: WindowManager.LayoutParams? = window?.attributes
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT //高度
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT//宽度
        attributes?.gravity = Gravity.BOTTOM
        window!!.attributes = attributes

    }
}
