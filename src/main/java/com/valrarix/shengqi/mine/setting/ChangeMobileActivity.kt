/*
 * Runs a three-step phone number change. Step 1 proves ownership of the stored number with an SMS
 * code, step 2 takes a new number and its code, and step 3 shows the success group and logs out.
 * The step field decides which number gets a code, what the next button sends to the presenter,
 * and how back behaves, while presenter callbacks move it forward. Each SMS request first goes
 * through an image-verification dialog, and a 60-second countdown on the code button blocks a
 * second request while it runs.
 */
package com.valrarix.shengqi.mine.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.IntDef
import com.valrarix.common.utils.SoftInputUtils
import com.valrarix.common.utils.resetEdtWhenHasEmoji
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseMvpActivity
import com.valrarix.shengqi.base.BaseThemeTipDialog
import com.valrarix.shengqi.batchViewOnClick
import com.valrarix.shengqi.config.SpHelper
import com.valrarix.shengqi.databinding.ActivityChangeMobileBinding
import com.valrarix.shengqi.login.ImageVerifyDialog
import com.valrarix.shengqi.login.LoginActivity
import com.valrarix.shengqi.mobileNumHide
import com.valrarix.shengqi.util.LoginUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

class ChangeMobileActivity : BaseMvpActivity<ActivityChangeMobileBinding, ChangeMobilePresenter>(),
    ChangeMobileContract.View {

    /**
     * Limits step to the three constants for lint checks; the code below compares step against the
     * literals 1, 2 and 3, which equal them.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(STEP_ONE, STEP_TWO, STEP_THREE)
    private annotation class STEP

    companion object {
        private const val STEP_ONE = 1
        private const val STEP_TWO = 2
        private const val STEP_THREE = 3

        fun start(context: Context) {
            context.startActivity(Intent(context, ChangeMobileActivity::class.java))
        }
    }

    @STEP
    private var step: Int = 1
    /**
     * Read from SpHelper in initialize before initStep reads it, so that order must hold.
     */
    private lateinit var originMobile: String

    // 验证码发送间隔
    private val countdownCount = 60L

    // 计时
    private var countdownDispose: Disposable? = null

    /**
     * Created along with this view; getPresenter hands the same instance to the base class.
     */
    private val presenter: ChangeMobilePresenter = ChangeMobilePresenter(this)

    override fun getPresenter(): ChangeMobilePresenter = presenter

    override fun getViewBinding(): ActivityChangeMobileBinding = ActivityChangeMobileBinding.inflate(layoutInflater)

    override fun initialize() {
        super.initialize()

        setTitleText(R.string.change_mobile_activity_title)
        showBlackBackDefault()
        originMobile = SpHelper.mobile
        initStep()
        initEditObservable()

        // One handler serves all three buttons, and it hides the soft keyboard before any of them
        // acts.
        batchViewOnClick(mBinding.tvGetVerifyCode, mBinding.tvNextStep, mBinding.tvAlright) {
            SoftInputUtils.hideSoftInput(this@ChangeMobileActivity)
            when (this) {
                mBinding.tvGetVerifyCode -> {
                    checkAndGetCode()
                }
                mBinding.tvNextStep -> {
                    // In step 1 the typed code is checked against the stored number; in step 2 the
                    // typed number and code are sent for the change; other steps do nothing.
                    when (step) {
                        2 -> checkAndChangeMobile()
                        1 -> presenter.checkOriginMobile(originMobile, mBinding.etSmsCode.text.toString())
                    }
                }
                mBinding.tvAlright -> {
                    logout()
                }
            }
        }

    }

    /**
     * Resets the form for the current step. Step 1 shows the stored number through mobileNumHide
     * and locks the field, while step 2 clears the field and unlocks it. Both clear the code and
     * restore the button label, which is why the countdown is stopped first when the step changes.
     * Step 3 is left untouched.
     */
    private fun initStep() {
        when (step) {
            1 -> {
                mBinding.tvStep.text = getString(R.string.change_mobile_step1_title)
                mBinding.etMobile.setText(originMobile.mobileNumHide())
                mBinding.etSmsCode.setText("")
                mBinding.tvGetVerifyCode.text = getString(R.string.get_verify_code)
                mBinding.tvGetVerifyCode.removeCallbacks(null)
                mBinding.etMobile.isFocusable = false
                mBinding.etMobile.isFocusableInTouchMode = false
                mBinding.etMobile.isEnabled = false
            }
            2 -> {
                mBinding.tvStep.text = getString(R.string.change_mobile_step2_title)
                mBinding.etMobile.setText("")
                mBinding.etSmsCode.setText("")
                mBinding.tvGetVerifyCode.text = getString(R.string.get_verify_code)
                mBinding.etMobile.isFocusable = true
                mBinding.etMobile.isFocusableInTouchMode = true
                mBinding.etMobile.isEnabled = true
            }
        }
    }

    private fun initEditObservable() {
        /* 手机号 */
        mBinding.etMobile.addTextChangedListener(object : TextWatcher {
            // Keeps the text from before each edit so resetEdtWhenHasEmoji can compare it with the
            // new text.
            private var tmpString: String = ""
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                tmpString = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mBinding.etMobile.resetEdtWhenHasEmoji(s.toString(), tmpString)
            }

            override fun afterTextChanged(s: Editable) {
                refreshBtnLoginEnable()
            }
        })
        /* 验证码 */
        mBinding.etSmsCode.addTextChangedListener(object : TextWatcher {
            private var tmpString: String = ""
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                tmpString = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mBinding.etSmsCode.resetEdtWhenHasEmoji(s.toString(), tmpString)
            }

            override fun afterTextChanged(s: Editable) {
                refreshBtnLoginEnable()
            }
        })
    }

    /* 刷新登录按钮是否可点击 */
    private fun refreshBtnLoginEnable() {
        // Needs exactly 11 characters of number and 6 of code. In step 1 the number field holds
        // the masked text set by initStep, so that text's length is what counts.
        val loginEnable = mBinding.etMobile.text.toString().length == 11
                && mBinding.etSmsCode.text.toString().length == 6
        mBinding.tvNextStep.isEnabled = loginEnable
    }

    /* 检查并请求验证码，需要弹出图形验证码 */
    private fun checkAndGetCode() {
        // Step 1 requests a code for the stored number and step 2 for the typed one; any other
        // step returns without a request.
        val mobile = when (step) {
            1 -> {
                originMobile
            }
            2 -> {
                mBinding.etMobile.text.toString()
            }
            else -> {
                return
            }
        }
        // The dialog opens only when LoginUtil.checkMobile accepts the number.
        if (LoginUtil.checkMobile(mobile)) {
            showImageVerifyDialog(mobile)
        }
    }

    /* 检查并更换手机号 */
    private fun checkAndChangeMobile() {
        val newMobile = mBinding.etMobile.text.toString()
        val smsCode = mBinding.etSmsCode.text.toString()
        presenter.changeMobile(originMobile, newMobile, smsCode)
    }

    /**
     * Shows the sent notice and starts the 60-second countdown on the code button.
     */
    override fun getSmsCode(success: Boolean, msg: String) {
        toast(R.string.sms_send_success)
        startCountdown()
    }

    /**
     * Stopping the countdown lets step 2 request a code at once, since startCountdown refuses
     * while a handle is held.
     */
    override fun checkOriginMobileSuccess() {
        stopCountdown()
        step = 2
        initStep()
    }

    /**
     * Swaps the step group for the success group; from here, back and the alright button both log
     * out.
     */
    override fun changeSuccess() {
        step = 3
        mBinding.groupStep.visibility = View.GONE
        mBinding.groupSuccess.visibility = View.VISIBLE
    }

    override fun changeError(msg: String) {
        showChangeErrorDialog(msg)
    }

    /* 显示图形验证弹框 */
    private fun showImageVerifyDialog(mobile: String) {
        val transaction = supportFragmentManager.beginTransaction()
        // Any earlier dialog with the same tag is removed in the same transaction, so only one is
        // shown.
        val previous = supportFragmentManager.findFragmentByTag("ImageVerifyDialog")
        previous?.let { transaction.remove(it) }
        // The callback sends the image key and the typed image code with the number chosen when
        // the dialog opened, then dismisses the dialog.
        val dialog = ImageVerifyDialog.newInstance { key, code, fragment ->
            presenter.getSmsCode(key, code, mobile)
            fragment.dismiss()
        }
        // Showing is skipped once the activity is finishing.
        if (!isFinishing) {
            dialog.show(transaction, "ImageVerifyDialog")
        }
    }

    /* 显示修改失败弹框 */
    private fun showChangeErrorDialog(errMsg: String) {
        val transaction = supportFragmentManager.beginTransaction()
        val previous = supportFragmentManager.findFragmentByTag("BaseThemeTipDialog")
        previous?.let { transaction.remove(it) }
        // Only a cancel button is shown, and dismissing it clears the current step's fields
        // through initStep.
        val dialog =
            BaseThemeTipDialog.newInstance(
                content = errMsg,
                cancel = getString(R.string.i_know),
                showConfirm = false,
                cancelAction = {
                    initStep()
                })
        if (!isFinishing) {
            dialog.show(transaction, "BaseThemeTipDialog")
        }
    }

    /** 开始倒计时 */
    private fun startCountdown() {
        // A countdown that is already running blocks a second one.
        if (countdownDispose != null) return
        // The label text at this moment is the base for every tick and is restored at the end.
        val defaultText = mBinding.tvGetVerifyCode.text
        mBinding.tvGetVerifyCode.text = "$defaultText(${countdownCount})"
        // Ticks arrive every second on the main thread with t counting from 0, and take(61) ends
        // after the 61st tick. The label shows (60) at once. Then t = 0 gives 59 and t = 58 gives
        // 1. At t = 59 the count is 0 and the plain label returns; t = 60 gives -1 and keeps it
        // plain. So the button reads plain for one second before onComplete clears the handle.
        Observable.interval(1, 1, TimeUnit.SECONDS)
            .take(countdownCount + 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    countdownDispose = d
                }

                override fun onNext(t: Long) {
                    val countdown = countdownCount - t - 1
                    mBinding.tvGetVerifyCode.text = if (countdown <= 0) defaultText else "$defaultText(${countdown})"
                }

                override fun onError(e: Throwable) {
                }

                // Clearing the handle here lets the next request start a new countdown.
                override fun onComplete() {
                    countdownDispose = null
                }

            })
    }

    /* 停止倒计时 */
    private fun stopCountdown() {
        // Disposes only a live subscription, but drops the handle in every case so startCountdown
        // can run again.
        if (countdownDispose != null && !countdownDispose!!.isDisposed) {
            countdownDispose!!.dispose()
        }
        countdownDispose = null
    }


    override fun onBackPressed() {
        when (step) {
            // Back from step 2 returns to step 1, which needs the old number's code again. The
            // countdown is stopped first so later ticks cannot overwrite the label that initStep
            // resets.
            2 -> {
                stopCountdown()
                step = 1
                initStep()
                return
            }
            3 -> {
                logout()
            }
        }
        // Step 2 returns to step one without the default back behaviour; otherwise the superclass
        // back handling runs afterwards, and step 3 also triggers logout first.
        super.onBackPressed()
    }

    /* 退出登录 */
    private fun logout() {
        // The activity finishes before the login screen starts, and its own context is still used
        // for the start call.
        LoginUtil.logout()
        finish()
        LoginActivity.start(this)
    }

    override val mContext: Activity get() = this

    override fun onDestroy() {
        // Stops the ticks so they cannot write to the views after the screen is destroyed.
        stopCountdown()
        super.onDestroy()
    }

}
