/*
 * Shows the push-notification settings screen: a label for the system notification permission and
 * three switches for like, comment and fans notifications. onCreate asks the presenter to load the
 * stored config, which comes back through refreshPushSetting and sets the switches. Each switch
 * change is sent to the presenter with its type code. onResume rechecks the system permission so
 * the label stays current after the user returns from system settings.
 */
package com.valrarix.shengqi.mine.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valrarix.common.widget.SwitchButton
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.click
import com.valrarix.shengqi.databinding.ActivityPushSettingBinding
import com.valrarix.shengqi.getColorRes
import com.valrarix.shengqi.goToNotificationSettings
import com.valrarix.shengqi.isNotificationEnabled

class PushSettingActivity : BaseActivity<ActivityPushSettingBinding>(),
    PushSettingContract.View {

    /**
     * Lazy, so the presenter is built on first use in onCreate and gets this activity as its View.
     */
    private val presenter by lazy {
        PushSettingPresenter(this)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PushSettingActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityPushSettingBinding {
        return ActivityPushSettingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBlackBackDefault()
        setTitleText(getString(R.string.setting_push_title))
        // The result arrives asynchronously through refreshPushSetting rather than being returned
        // here.
        presenter.getPushSettingConfig()

    }

    override fun initialize() {
        super.initialize()
        mBinding.tvPushSettingStatus.click {
            // The tap only leads somewhere when notifications are off; when they are already on it
            // does nothing.
            if (!isNotificationEnabled()) {
                goToNotificationSettings()
            }
        }

        mBinding.switchPushSettingLikeStatus.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
                // Type codes 0 for likes, 1 for comments and 2 for fans must match the type values
                // read back in refreshPushSetting.
                presenter.postPushSettingConfig(isChecked,0)
            }
        })

        mBinding.switchPushSettingCommentStatus.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
                presenter.postPushSettingConfig(isChecked,1)
            }
        })

        mBinding.switchPushSettingFansStatus.setOnCheckedChangeListener(object : SwitchButton.OnCheckedChangeListener{
            override fun onCheckedChanged(button: SwitchButton, isChecked: Boolean) {
                presenter.postPushSettingConfig(isChecked,2)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the system notification settings opened
        // by the status label.
        checkNotificationPermission()
    }

    private fun checkNotificationPermission() {
        if (isNotificationEnabled()) {
            mBinding.tvPushSettingStatus.setTextColor(getColorRes(this, R.color.colorABABAB))
            mBinding.tvPushSettingStatus.text = getString(R.string.status_open)
        } else {
            mBinding.tvPushSettingStatus.setTextColor(getColorRes(this, R.color.colorMainTheme))
            mBinding.tvPushSettingStatus.text = getString(R.string.status_close)
        }
    }

    override val mContext: Activity get() {
        return this
    }

    override fun refreshPushSetting(
        configBean: List<PushSettingConfigBean>
    ) {
        // An empty list turns all three switches on, matching the bean's default isOpen of 1.
        if(configBean.isEmpty()){
            mBinding.switchPushSettingLikeStatus.isChecked=true
            mBinding.switchPushSettingCommentStatus.isChecked=true
            mBinding.switchPushSettingFansStatus.isChecked=true
            return
        }

        // Only isOpen equal to 1 counts as on, so 0 or 2 both turn a switch off. Types other than
        // 0 to 2 are ignored, and if a type repeats, the last entry wins.
        configBean.forEach {
            if(it.type==0){
                mBinding.switchPushSettingLikeStatus.isChecked=it.isOpen==1
            } else if(it.type==1){
                mBinding.switchPushSettingCommentStatus.isChecked=it.isOpen==1
            } else if(it.type==2){
                mBinding.switchPushSettingFansStatus.isChecked=it.isOpen==1
            }
        }
    }

    override fun postPushSetting(configBean: PushSettingConfigBean) {
    }

    override fun onBackPressed() {
        savePushSetting()
        super.onBackPressed()
    }

    private fun savePushSetting() {

    }
}
