/*
 * Bottom-anchored, full-width dialog offering save, don't save and cancel. The caller registers a
 * PublicsaveBack through setaveBack before a choice is made. Save and don't-save forward to
 * savecallBack or cancelcallBack and then dismiss, while cancel only dismisses.
 */
package com.valrarix.shengqi.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.PublicsaveBack

class PublicsaveDialog(mcontext:AppCompatActivity): Dialog(mcontext, R.style.dialogstyle) {
  /**
   * Must be assigned before the save or don't-save button is tapped, because those clicks read
   * this lateinit field.
   */
  lateinit var mpublicsaveBack:PublicsaveBack
  fun setaveBack(publicsaveBack: PublicsaveBack){
      mpublicsaveBack=publicsaveBack
  }
  lateinit var tv_cancel:TextView
  lateinit var tv_save:TextView
  lateinit var tv_nosave:TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_save)
        tv_save=findViewById(R.id.tv_save)
        tv_nosave=findViewById(R.id.tv_nosave)
        tv_cancel=findViewById(R.id.tv_cancel)
        tv_cancel.setOnClickListener {
            dismiss()
        }
        tv_nosave.setOnClickListener {
            mpublicsaveBack.cancelcallBack()
            dismiss()
        }
        tv_save.setOnClickListener {
            mpublicsaveBack.savecallBack()
            dismiss()
        }
    }
    override fun show() {
        super.show()
        // These attributes are applied after super.show(), which runs onCreate on first display.
        // The window spans the full width, wraps its content's height and sits at the bottom edge.
        val dialogWindow = window
        val lp = dialogWindow!!.attributes
        lp!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.BOTTOM
        lp!!.alpha = 1.0f
        window!!.attributes = lp
    }
}
