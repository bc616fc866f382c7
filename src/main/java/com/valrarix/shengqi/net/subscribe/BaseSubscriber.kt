/*
 * Adds cancel(), which disposes the observer only when it is not already disposed.
 */
package com.valrarix.shengqi.net.subscribe

import io.reactivex.rxjava3.observers.DisposableObserver

/**
 * description: 基础的Subscriber,对RxJava DisposableObserver做轻量级封装 <br></br>
 */
abstract class BaseSubscriber<T> : DisposableObserver<T>() {

  fun cancel() {
    if (!isDisposed) {
      dispose()
    }
  }

}
