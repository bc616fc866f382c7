/*
 * Callback pair, savecallBack and cancelcallBack, implemented by the caller.
 */
package com.valrarix.shengqi.base

interface PublicsaveBack {
    fun savecallBack()
    fun cancelcallBack()
}
