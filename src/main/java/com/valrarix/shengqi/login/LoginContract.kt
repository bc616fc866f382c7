/*
 * Declares the login screen's view callbacks and presenter actions. LoginPresenter implements
 * Presenter and reports login and SMS-code results back through View.
 */
package com.valrarix.shengqi.login

import com.valrarix.shengqi.base.BaseView
import com.valrarix.shengqi.login.account.EnumRegisterType

class LoginContract {

    interface View : BaseView {
        fun loginSuccess()
        fun loginError(error: String?)
        fun getSmsCode(success: Boolean, msg: String?)
    }

    interface Presenter {
        fun getSmsCode(imgKey: String, imgCode: String, phone: String)
        fun login(mobile: String, smsCode: String?, type: EnumRegisterType)
    }

}
