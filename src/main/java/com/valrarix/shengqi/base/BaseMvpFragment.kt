/*
 * Same presenter wiring for fragments, except that the observer is added before super.onCreate, so
 * getPresenter must already return a usable presenter at that point.
 */
package com.valrarix.shengqi.base

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

abstract class BaseMvpFragment<VB : ViewBinding,P:IBasePresenter> : BaseFragment<VB>(), LifecycleOwner {
    abstract fun getPresenter() : P

    override fun onCreate(savedInstanceState: Bundle?) {
        lifecycle.addObserver(getPresenter())
        super.onCreate(savedInstanceState)
    }
}
