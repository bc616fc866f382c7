/*
 * Drives the three network steps of changing the bound mobile number: sending an SMS code of type
 * CHANGE_MOBILE, verifying the current number with its code, and submitting the new number. Each
 * method builds a request through LoginApiStore and passes it to subs with a ProgressSubscriber
 * bound to the view. Each reports back to the view only from onNext, after the base handling runs.
 */
package com.valrarix.shengqi.mine.setting

import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.login.LoginApiStore
import com.valrarix.shengqi.login.SMSCodeType
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber

class ChangeMobilePresenter(private val view: ChangeMobileContract.View) : BasePresenter(),
    ChangeMobileContract.Presenter {
    /**
     * Created on the first request and reused for every later call.
     */
    private val loginModel: LoginApiStore by lazy { LoginApiStore() }

    override fun getSmsCode(imgKey: String, imgCode: String, mobile: String) {
        val smsCode = loginModel.getSmsCode(imgCode, imgKey, mobile, SMSCodeType.CHANGE_MOBILE)

        subs(smsCode, object : ProgressSubscriber<BaseStateResult, ChangeMobileContract.View>(view) {
            override fun onNext(t: BaseStateResult) {
                super.onNext(t)
                // Success is reported with an empty message.
                view.getSmsCode(true, "")
            }

        })
    }


    override fun checkOriginMobile(mobile: String, smsCode: String) {
        val observable = loginModel.verifyOriginMobile(smsCode, mobile)

        subs(observable, object :
            ProgressSubscriber<BaseStateResult, ChangeMobileContract.View>(view) {
            override fun onNext(t: BaseStateResult) {
                super.onNext(t)
                view.checkOriginMobileSuccess()
            }

        })
    }

    override fun changeMobile(oldMobile: String, newMobile: String, smsCode: String) {
        val observable = loginModel.changeNewMobile(smsCode, oldMobile, newMobile)

        subs(observable, object :
            ProgressSubscriber<BaseStateResult, ChangeMobileContract.View>(view) {
            override fun onNext(t: BaseStateResult) {
                super.onNext(t)
                view.changeSuccess()
            }
        })
    }
}
