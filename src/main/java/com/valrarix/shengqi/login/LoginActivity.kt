/*
 * Logs the user in with a phone number and SMS code, or lets them enter the home screen without
 * logging in. Both the code request and the login need the agreement checkbox ticked first.
 * afterAgree either runs the step or opens AuthDialogFragment, whose accept ticks the box and then
 * runs it. A code request checks the number and shows an image-verification dialog, and only on
 * that dialog's answer does it ask the presenter for the SMS. The presenter replies through
 * getSmsCode, loginSuccess and loginError.
 */
package com.valrarix.shengqi.login

import android.content.Context
import android.content.Intent
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.MainActivity
import com.valrarix.shengqi.afterTextChanged
import com.valrarix.shengqi.base.BaseMvpActivity
import com.valrarix.shengqi.batchViewOnClick
import com.valrarix.shengqi.countDown
import com.valrarix.shengqi.databinding.ActivityLoginBinding
import com.valrarix.shengqi.login.account.EnumRegisterType
import com.valrarix.shengqi.util.LoginUtil

/**
 * 手机号+短信验证码登录
 */
class LoginActivity : BaseMvpActivity<ActivityLoginBinding, LoginPresenter>(), LoginContract.View {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    private val presenter = LoginPresenter(this)
    override fun getPresenter() = presenter
    override val mContext get() = this
    override fun getViewBinding() = ActivityLoginBinding.inflate(layoutInflater)

    override fun initialize() {
        super.initialize()
        // The button starts disabled, and the two text watchers enable it only when both fields
        // have their full length.
        mBinding.ivLoginMobile.isEnabled = false
        mBinding.etMobile.afterTextChanged { refreshBtnLoginEnable() }
        mBinding.etVerifyCode.afterTextChanged { refreshBtnLoginEnable() }

        batchViewOnClick(
            mBinding.ivClear, mBinding.tvGetVerifyCode, mBinding.ivLoginMobile,
            mBinding.tvService, mBinding.tvLoginVisitor
        ) {
            when (this) {
                mBinding.ivClear -> mBinding.etMobile.setText("")
                mBinding.tvGetVerifyCode -> afterAgree { checkAndGetCode() }
                mBinding.ivLoginMobile -> afterAgree {
                    val code = mBinding.etVerifyCode.text.toString()
                    presenter.login(mobile(), code, EnumRegisterType.SMS_LOGIN)
                }
                // Opened with no follow-up action, so accepting only ticks the box.
                mBinding.tvService -> showAuthDialog(null)
                // 先逛逛: 不登录进入首页
                mBinding.tvLoginVisitor -> toMain()
            }
        }
    }

    private fun mobile() = mBinding.etMobile.text.toString()

    /* 11位手机号和6位验证码都填好后才能登录 */
    private fun refreshBtnLoginEnable() {
        // Only the lengths are checked: 11 digits with a 5-character code keep the button
        // disabled, and the content is not validated here.
        mBinding.ivLoginMobile.isEnabled =
            mobile().length == 11 && mBinding.etVerifyCode.text.toString().length == 6
    }

    /* 未勾选协议时先弹出协议框，同意后勾选并继续 */
    private fun afterAgree(action: () -> Unit) {
        if (mBinding.loginServiceCheckbox.isChecked) action() else showAuthDialog(action)
    }

    private fun showAuthDialog(action: (() -> Unit)?) {
        AuthDialogFragment.newInstance {
            mBinding.loginServiceCheckbox.isChecked = true
            action?.invoke()
        }.show(supportFragmentManager, "AuthDialogFragment")
    }

    /* 检查手机号，弹出图形验证码，通过后请求短信验证码 */
    private fun checkAndGetCode() {
        val mobile = mobile()
        if (!LoginUtil.checkMobile(mobile)) return
        val transaction = supportFragmentManager.beginTransaction()
        // Any ImageVerifyDialog still attached is removed in the same transaction that shows the
        // new one, so only one is on screen.
        val previous = supportFragmentManager.findFragmentByTag("ImageVerifyDialog")
        previous?.let { transaction.remove(it) }
        // mobile is the number read when the request started, not the field's text at the time of
        // the answer.
        val dialog = ImageVerifyDialog.newInstance { key, code, fragment ->
            presenter.getSmsCode(key, code, mobile)
            fragment.dismiss()
        }
        if (!isFinishing) {
            dialog.show(transaction, "ImageVerifyDialog")
        }
    }

    override fun getSmsCode(success: Boolean, msg: String?) {
        if (!success) {
            // Falls back to the generic tip when the server sends no message.
            toast(msg ?: getString(R.string.common_tip))
            return
        }
        toast(R.string.sms_send_success)
        // Focus moves to the code field so the user can type the received code right away.
        mBinding.etVerifyCode.requestFocus()
        // 60秒内不能重复获取
        mBinding.tvGetVerifyCode.countDown(time = 60, skip = false, firstDelay = false)
    }

    override fun loginSuccess() {
        toMain()
    }

    override fun loginError(error: String?) {
        toast(error ?: getString(R.string.common_tip))
    }

    /* 回到首页；已打开的首页被重建，以登录后的状态显示 */
    private fun toMain() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }
}
