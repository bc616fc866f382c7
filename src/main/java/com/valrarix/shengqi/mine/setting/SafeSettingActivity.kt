/*
 * Account and security screen. It shows the stored user code and mobile number from MMKV, opens a
 * change-mobile dialog from the bind-mobile row, and starts LogoffAccountActivity from the
 * close-account item.
 */
package com.valrarix.shengqi.mine.setting

import android.content.Context
import android.content.Intent
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.click
import com.valrarix.shengqi.databinding.ActivitySafeAndAccountBinding
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV

class SafeSettingActivity : BaseActivity<ActivitySafeAndAccountBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SafeSettingActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivitySafeAndAccountBinding {
        return ActivitySafeAndAccountBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        super.initialize()
        setTitleText(R.string.account_and_safety)
        showBlackBackDefault()

        // If a key is missing, the empty-string default leaves the field blank.
        mBinding.tvUserAccount.text = MMKV.defaultMMKV().getString(Constact.USERCODE,"")

        mBinding.tvUserMobile.text = MMKV.defaultMMKV().getString(Constact.MOBILE,"")

        mBinding.llBindMobile.click {
            showChangeMobileDialog()
        }

        mBinding.tvCloseAccount.click {
            LogoffAccountActivity.start(this@SafeSettingActivity)
        }
    }

    private fun showChangeMobileDialog() {
        // Any dialog already shown under the same tag is removed in this same transaction before
        // the new one is added, so repeated taps do not stack copies.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val previousFragment = supportFragmentManager.findFragmentByTag("ChangeMobileDialog")
        if (null != previousFragment) {
            fragmentTransaction.remove(previousFragment)
        }
        val mChangeMobileDialog = ChangeMobileDialog.newInstance()
        // Showing is skipped while the activity is finishing, so no dialog is attached to a
        // closing screen.
        if (!this.isFinishing) {
            mChangeMobileDialog.show(fragmentTransaction,"ChangeMobileDialog")
        }
    }
}
