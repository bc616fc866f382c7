/*
 * Base class for ViewBinding dialogs that use the dialogstyle theme and belong to an
 * AppCompatActivity. onCreate gets the default MMKV, creates the binding, sets the content view,
 * then calls init and then initlistener, so both can use binding and mmkv. Android runs onCreate
 * during the first show, and the show override then stretches the window to full width with
 * wrap-content height, centered.
 */
package com.valrarix.shengqi.base

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.valrarix.shengqi.R
import com.tencent.mmkv.MMKV

abstract class BaseDialog<T : ViewBinding>(var mContext: AppCompatActivity) :
    Dialog(mContext, R.style.dialogstyle) {
     /**
      * Both properties are usable only after onCreate.
      */
     lateinit var binding: T
     lateinit var mmkv: MMKV

    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mmkv = MMKV.defaultMMKV();
        binding = getViewBinding()
        setContentView(binding.root)
        init()

        initlistener()

    }

    abstract fun init()
    abstract fun getViewBinding(): T

    abstract fun initlistener()

    fun toast(message: Int) {
        // The number is shown as its own text, so 3 shows "3"; it is not looked up as a resource
        // id.
        Toast.makeText(mContext, message.toString(), Toast.LENGTH_LONG).show()
    }

    fun toast(message: String) {
        Toast.makeText(mContext, message, Toast.LENGTH_LONG).show()
    }

    override fun show() {
        super.show()
        val window: Window? = window


        val attributes: WindowManager.LayoutParams? = window?.attributes

        // Applied after super.show, which means after the window exists and onCreate has run.
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.gravity = Gravity.CENTER
        window!!.setAttributes(attributes)

    }

}
