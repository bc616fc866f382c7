/*
 * Listener with two callbacks, OnDialogStop and show, implemented by the caller.
 */
package com.valrarix.shengqi.base

interface OnDialogStopListener {
    fun OnDialogStop()

    fun show()
}
