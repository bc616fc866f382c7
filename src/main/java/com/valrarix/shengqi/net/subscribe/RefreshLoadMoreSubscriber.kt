/*
 * After each onNext, onError and onComplete, and after NormalSubscriber's handling, tells the view
 * to end its refresh or loading state.
 */
package com.valrarix.shengqi.net.subscribe

import com.valrarix.shengqi.base.BaseRefreshOrLoadingView
import com.valrarix.shengqi.base.BaseView

open class RefreshLoadMoreSubscriber<T, V : BaseRefreshOrLoadingView>(
  mView: BaseView, showToast: Boolean = true
) : NormalSubscriber<T, V>(mView, showToast) {

  private fun completeRequest() {
    // isViewDetach reflects construction time; a view collected since then yields null, which the
    // type check below skips.
    if (isViewDetach) {
      return
    }

    mViewRef.get().let {
      if (it is BaseRefreshOrLoadingView) {
        it.completeRefreshOrLoading()
      }
    }
  }

  override fun onComplete() {
    super.onComplete()
    completeRequest()
  }

  override fun onNext(t: T) {
    super.onNext(t)
    completeRequest()
  }

  override fun onError(e: Throwable) {
    super.onError(e)
    completeRequest()
  }

}
