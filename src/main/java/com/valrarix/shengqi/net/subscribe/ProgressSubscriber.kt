/*
 * Shows a loading popup from onStart until the first onNext, onError or onComplete, on top of
 * NormalSubscriber's handling. The popup is built lazily from the view's context the first time it
 * is accessed, and dismissing it by any path disposes this subscriber. If no context is available
 * when the popup is built or shown, the request is cancelled instead.
 */
package com.valrarix.shengqi.net.subscribe

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseView
import timber.log.Timber

/**
 * description: 带加载dialog的subscriber,在request请求时显示dialog <br></br>
 */
open class ProgressSubscriber<T, V : BaseView>(
  mView: BaseView,
  cancelable: Boolean = true,
  showToast: Boolean = true
) : NormalSubscriber<T, V>(mView, showToast) {

  // 创建dialog 对象
  private val mLoading by lazy { initProgressDialog(cancelable) }

  /**
   * 初始化.
   *
   * @param cancel 是否可以取消
   */
  private fun initProgressDialog(cancel: Boolean): LoadingPopupView? {
    val mContext = mViewRef.get()?.mContext
    var loading: LoadingPopupView? = null

    if (mContext != null) {
      loading = XPopup.Builder(mContext)
        .dismissOnBackPressed(cancel)
        .dismissOnTouchOutside(cancel)
        .isDestroyOnDismiss(true)
        .setPopupCallback(object : SimpleCallback() {
          // Every dismissal disposes this subscriber, whether it comes from dismissProgressDialog
          // or, when cancelable, from a back press or an outside touch.
          override fun onDismiss(popupView: BasePopupView) {
            super.onDismiss(popupView)
            this@ProgressSubscriber.cancel()
          }
        })
        .asLoading(null, R.layout.loading_layout)
    } else {
      Timber.e("ProgressSubscriber context 为空，请求取消")
      this.cancel()
    }
    return loading
  }

  /**
   * 显示Dialog.
   */
  private fun showProgressDialog() {
    val mContext = mViewRef.get()?.mContext
    if (null != mLoading && null != mContext) {
      if (!mLoading!!.isShow) {
        mLoading?.show()
      }
    } else {
      // The lazy init has already cancelled if the context was missing at build time; this branch
      // also covers a view lost between construction and start.
      Timber.e("ProgressSubscriber context 或者 loading 为空，请求取消")
      dismissProgressDialog()
      cancel()
    }
  }

  /**
   * 隐藏Dialog.
   */
  private fun dismissProgressDialog() {
    if (mLoading != null) {
      val mContext = mViewRef.get()
      if (mContext?.mContext == null) {
        mLoading!!.dismiss()
      } else {
        mLoading!!.smartDismiss()
      }
    }
  }

  override fun onStart() {
    super.onStart()
    showProgressDialog()
  }

  /**
   * Because the popup is dismissed on the first onNext, streams that emit several items lose it
   * before onComplete.
   */
  override fun onNext(t: T) {
    super.onNext(t)
    dismissProgressDialog()
  }

  override fun onError(e: Throwable) {
    super.onError(e)
    dismissProgressDialog()
  }

  override fun onComplete() {
    super.onComplete()
    dismissProgressDialog()
  }
}
