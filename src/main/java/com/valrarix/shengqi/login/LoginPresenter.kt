/*
 * Connects the login screen to SMS-code requests and account login. Code requests go through
 * LoginApiStore via subs with a ProgressSubscriber. Login is handed to AccountLogicManager, whose
 * callbacks reach the view through accountListener.
 */
package com.valrarix.shengqi.login

import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.login.account.AbstractAccount
import com.valrarix.shengqi.login.account.AbstractAccountListener
import com.valrarix.shengqi.login.account.EnumRegisterType
import com.valrarix.shengqi.login.manager.AccountLogicManager
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber
import timber.log.Timber

class LoginPresenter constructor(
    private val view: LoginContract.View
) : BasePresenter(), LoginContract.Presenter {

    /**
     * Created on first use, so a presenter that never requests a code never builds the store.
     */
    private val loginModel: LoginApiStore by lazy {
        LoginApiStore()
    }

    /**
     * Shared by every login call. Success and failure are both forwarded to the view, and the
     * failure description goes to loginError unchanged.
     */
    private val accountListener: AbstractAccountListener = object : AbstractAccountListener() {
        override fun onStrat() {
            Timber.d("login start")
        }

        override fun onLoginSucc(type: EnumRegisterType) {
            view.loginSuccess()
        }

        override fun onLoginFail(type: EnumRegisterType?, desc: String?, resultCode: Int) {
            view.loginError(desc)
        }

        override fun onAuthFail(type: Int, desc: String?) {

        }
    }

    override fun getSmsCode(imgKey: String, imgCode: String, phone: String) {
        subs(loginModel.getSmsCode(imgCode, imgKey, phone, SMSCodeType.LOGIN), object : ProgressSubscriber<BaseStateResult, LoginContract.View>(view) {
            override fun onNext(t: BaseStateResult) {
                super.onNext(t)
                // Only the success path reports to the view from this method.
                view.getSmsCode(true, "")
            }
        })
    }

    override fun login(mobile: String, smsCode: String?, type: EnumRegisterType) {
        // Tagged as FROM_LOGIN, and smsCode may be null. The result arrives later through
        // accountListener, not as a return value.
        AccountLogicManager.getInstance().login(mobile, smsCode, type, AbstractAccount.FROM_LOGIN, accountListener)
    }

}
