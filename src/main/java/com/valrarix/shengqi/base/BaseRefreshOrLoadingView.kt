/*
 * View contract that adds a callback for ending refresh or load-more states.
 */
package com.valrarix.shengqi.base

interface BaseRefreshOrLoadingView: BaseView{
    fun completeRefreshOrLoading()
}
