/*
 * Loading dialog set up in its constructor: no title bar, a fixed layout and style, closable with
 * Back but not by touching outside.
 */
package com.valrarix.shengqi.base

import android.app.Dialog
import android.content.Context
import android.view.Window
import com.valrarix.shengqi.R

class LoadingDialog(context: Context?) : Dialog(context!!, R.style.loading_dialog) {

    init {
        init()
    }

    private fun init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE) // 隐藏标题栏
        setContentView(R.layout.dialog_loading)
        setCancelable(true)  // 设置是否可以通过点击Back键取消
        setCanceledOnTouchOutside(false)  // 设置在点击Dialog外是否取消Dialog进度条
    }

    companion object {
        var dialog: Dialog? = null
    }
}
