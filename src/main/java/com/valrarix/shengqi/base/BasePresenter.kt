/*
 * Presenter base that gathers every subscription made through subs into one CompositeDisposable
 * and disposes all of them when the observed lifecycle reaches onDestroy.
 */
package com.valrarix.shengqi.base

import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.observers.DisposableObserver

open class BasePresenter : IBasePresenter {
    private val mDisposable by lazy { CompositeDisposable() }

    open fun <T : Any> Observable<T>.subs(observer: DisposableObserver<in T>) {
        subscribe(observer)
        // The observer is added after subscribing; if the composite is already disposed, RxJava
        // disposes the added observer at once.
        mDisposable.add(observer)
    }

    /**
     * The extension form and this plain form would have the same JVM signature, so this one gets
     * its own name.
     */
    @JvmName("subsOf")
    fun <T : Any> subs(observable: Observable<T>, observer: DisposableObserver<in T>) = observable.subs(observer)

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (!mDisposable.isDisposed) mDisposable.dispose()
    }
}
