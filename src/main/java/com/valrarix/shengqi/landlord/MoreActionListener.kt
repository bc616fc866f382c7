/*
 * Receives four argument-free actions on a planted species, so the implementer must already know
 * which species is meant.
 */
package com.valrarix.shengqi.landlord

interface MoreActionListener {

    /**
     * 动态
     */
    fun dynamicAction()

    /**
     * 结束生长周期
     */
    fun finishAction()

    /**
     *  改名
     */
    fun renameAction()

    /**
     * 分享
     */
    fun shareAction()

}
