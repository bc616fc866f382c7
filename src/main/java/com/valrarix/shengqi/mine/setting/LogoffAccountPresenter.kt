/*
 * Sends the account logoff request through SettingApiStore, using a progress subscriber bound to
 * the view.
 */
package com.valrarix.shengqi.mine.setting

import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber
import com.valrarix.shengqi.util.LoginUtil

class LogoffAccountPresenter(private val view: LogoffAccountContract.View) : BasePresenter(),
    LogoffAccountContract.Presenter {
    private val logoffModel: SettingApiStore by lazy { SettingApiStore() }

    override fun logoff() {
        val observable = logoffModel.logoff()
        subs(observable, object :
            ProgressSubscriber<BaseStateResult, LogoffAccountContract.View>(view) {
            override fun onNext(t: BaseStateResult) {
                super.onNext(t)
                // The view is notified before LoginUtil.logout is called, so its success toast is
                // shown first.
                view.logoffSuccess()
                LoginUtil.logout()
            }
        })
    }
}
