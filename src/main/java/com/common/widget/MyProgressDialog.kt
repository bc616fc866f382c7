/*
 * Builds a dialog with the CustomProgressDialog style. Its content is the dialog_custom_progress
 * layout, with the given message placed in that layout's tv_message text view.
 */
package com.common.widget

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.valrarix.shengqi.R

class MyProgressDialog(context: Context,message:CharSequence="") : Dialog(context, R.style.CustomProgressDialog) {

    init {
        val parent:ViewGroup?=null
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_progress, parent)
        val rightButton_positive_txt:TextView=view.findViewById(R.id.tv_message)
        // An empty or default message leaves whatever text the layout already defines for
        // tv_message.
        if (!TextUtils.isEmpty(message)){
            rightButton_positive_txt.text=message
        }
        // The view was inflated with no parent, so these match-parent params are what size it
        // inside the dialog window.
        this.addContentView(view, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
    }
}
