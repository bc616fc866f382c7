/*
 * Base observer for requests tied to a BaseView. It holds the view weakly and cancels at start if
 * the view was already gone when it was constructed. ApiException errors become a toast and, when
 * the exception requires it, a logout followed by the login screen. Other errors are only printed,
 * and onNext and onComplete do nothing, so subclasses add their own behaviour.
 */
package com.valrarix.shengqi.net.subscribe

import com.hjq.toast.ToastUtils
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseView
import com.valrarix.shengqi.login.LoginActivity
import com.valrarix.shengqi.login.manager.AccountLogicManager
import com.valrarix.shengqi.net.exception.ApiException
import java.lang.ref.WeakReference

/**
 * description: 通用的subscriber ，主要是一些异常的处理 <br></br>
 */
open class NormalSubscriber<T, V : BaseView>(
  mView: BaseView,
  private val showToast: Boolean = true
) :
  BaseSubscriber<T>() {

  val mViewRef: WeakReference<BaseView> = WeakReference(mView)

  // 创建时订阅者持有的页面引用为空
  protected val isViewDetach = (mViewRef.get() == null)

  override fun onStart() {
    super.onStart()

    // isViewDetach is fixed at construction, so a view collected later does not trigger this
    // cancel.
    if (isViewDetach) {
      cancel()
    }
  }

  override fun onNext(t: T) {
  }

  override fun onError(e: Throwable) {
    if (isViewDetach) {
      return
    }

    if (e is ApiException) {
      val errMsg = if (e.errMsg.isNullOrBlank()) {
        mViewRef.get()?.mContext?.getString(R.string.common_tip)
      } else {
        e.errMsg
      }
      if (showToast) {
        ToastUtils.show(errMsg ?: "请求错误")
      }

      if (e.isNeedLogout) {
        AccountLogicManager.getInstance().logout()
        mViewRef.get()?.mContext?.let {
          LoginActivity.start(it)
        }
      }
    } else {
      e.printStackTrace()
    }
  }

  override fun onComplete() {
  }

}
