/*
 * Loading dialog built from the loading_dialog style and the dialog_loading layout, shown without
 * a title bar.
 */
package com.valrarix.common.base

import android.app.Dialog
import android.content.Context
import android.view.Window
import com.valrarix.shengqi.R

/**
 * A null context throws at construction because of the non-null assertion.
 */
class LoadingDialog constructor(context: Context?) : Dialog(context!!, R.style.loading_dialog) {
    init {
        init()
    }

    private fun init() {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
    }

    companion object {

        var dialog: Dialog? = null
    }
}
