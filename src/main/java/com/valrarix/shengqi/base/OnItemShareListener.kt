/*
 * Callback reporting which item position asked to share.
 */
package com.valrarix.shengqi.base

/**
 * item点击分享事件
 */
interface OnItemShareListener {
    fun onItemShare(position: Int)
}
