/*
 * Ties a presenter to the activity lifecycle: after the base onCreate runs, the presenter from
 * getPresenter is added as an observer, so it receives lifecycle callbacks such as onDestroy.
 */
package com.valrarix.shengqi.base

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

abstract class BaseMvpActivity<VB: ViewBinding, P : IBasePresenter> : BaseActivity<VB>(), LifecycleOwner {

    abstract fun getPresenter() : P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(getPresenter())
    }
}
