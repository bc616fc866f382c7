/*
 * Shows the settings screen: five fixed entries rendered by SettingAdapter, each routed by its
 * list index in the click handler, plus a logout button that opens LogoutDialog. The account row's
 * subtitle comes from the MMKV login flag and SpHelper when the list is first built. Confirming
 * logout clears the stored session, calls SpHelper.logout, broadcasts the "logoutmain" action,
 * then opens MainActivity and closes this screen.
 */
package com.valrarix.shengqi.mine.setting

import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.valrarix.common.utils.SoftInputUtils
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.MainActivity
import com.valrarix.shengqi.activity.PrivacysetActivity
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.base.OnItemClickListener
import com.valrarix.shengqi.config.SpHelper
import com.valrarix.shengqi.databinding.ActivitySettingBinding
import com.valrarix.shengqi.dialog.LogoutDialog
import com.valrarix.shengqi.login.LoginActivity
import com.valrarix.shengqi.mobileNumHide
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV

/**
 * 设置
 */
class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    /**
     * Assigned in initialize before any listener can use it; reading it earlier throws because it
     * is lateinit.
     */
    lateinit var logoutDialog: LogoutDialog            //退出登录

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    /**
     * Built lazily on first access, so the account subtitle reflects the login state when
     * initialize runs and is not refreshed while this activity lives. Entry order must match the
     * position cases in the click handler.
     */
    private val settingList by lazy {
        arrayListOf(
            SettingBean(
                getString(R.string.account_and_safety),
                if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                    SpHelper.mobile.mobileNumHide()
                } else ""),
            SettingBean(getString(R.string.push_notification), ""),
            SettingBean("隐私设置" ,""),
            SettingBean(getString(R.string.clear_cache), ""),
            SettingBean(getString(R.string.about_us), ""))
    }

    private val settingAdapter by lazy { SettingAdapter() }
    override fun getViewBinding() = ActivitySettingBinding.inflate(layoutInflater)

    override fun initialize() {
        super.initialize()
        setTitleText(R.string.setting)
        showBlackBackDefault()
        logoutDialog = LogoutDialog(this).apply {  }
        mBinding.rvSettingAction.layoutManager = LinearLayoutManager(this)
        mBinding.rvSettingAction.adapter = settingAdapter
        settingAdapter.setList(settingList)
        // Dispatch is purely by position, so inserting or reordering entries in settingList
        // changes which screen each row opens.
        settingAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    // Rows 0 and 1 need a session: without the login flag the user goes to
                    // LoginActivity, and the labelled return ends the lambda before the target
                    // screen starts.
                    if (!MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                        LoginActivity.start(this)
                        return@setOnItemClickListener
                    }
                    SafeSettingActivity.start(this) }
                1 -> {
                    if (!MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                        LoginActivity.start(this)
                        return@setOnItemClickListener
                    }
                    PushSettingActivity.start(this) }
                2 -> {
                    startActivity(Intent(this,PrivacysetActivity::class.java))
                }
                3 -> ToastUtils.show("已清除缓存")
                4 -> AboutUsActivity.start(this)
            }
        }

        //退出登录
        logoutDialog.setonItemClickListener(object :OnItemClickListener{
            override fun onItemClick(position: Int) {
                // Resets the stored session: the login flag becomes false, and the token, user id
                // and name become empty strings before SpHelper clears its own state.
                MMKV.defaultMMKV().putBoolean(Constact.ISLOGIN,false)
                MMKV.defaultMMKV().putString(Constact.TOKEN,"")
                MMKV.defaultMMKV().putString(Constact.USERID,"")
                MMKV.defaultMMKV().putString(Constact.NAME,"")
                SpHelper.logout()
                // Any receiver registered for the "logoutmain" action is notified before
                // MainActivity starts and this activity finishes.
                val intent = Intent("logoutmain")
                sendBroadcast(intent)
                MainActivity.start(this@SettingActivity)
                finish()
            }
        })

        mBinding.tvLogout.setOnClickListener {

            logoutDialog.show()
        }
    }

    private fun showLogoutConfirmDialog() {
        //退出登录
        XPopup.Builder(this)
            .asConfirm(null, getString(R.string.logout_confirm),
                getString(R.string.cancel),
                getString(R.string.sure),
                {
                }, null, false, 0)
            .apply {
                contentTextView.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    setTextColor(getColor(R.color.colorTextMain))
                }
                confirmTextView.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    setTextColor(getColor(R.color.colorTextSup))
                }
                cancelTextView.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    setTextColor(getColor(R.color.colorMainTheme))
                }
            }.show()
    }

    /**
     * Consumes every touch not handled by a child view and hides the soft keyboard, so tapping
     * empty space dismisses input.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        SoftInputUtils.hideSoftInput(this)
        return true
    }
}
