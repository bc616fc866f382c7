package com.valrarix.shengqi.mine.setting

import android.content.Context
import android.content.Intent
import com.valrarix.common.utils.AppUtils
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.click
import com.valrarix.shengqi.databinding.ActivityAboutUsBinding
import com.valrarix.shengqi.util.DateHelper
import com.valrarix.shengqi.web.WebCommonActivity

/**
 * @desc 关于我们
 */
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, AboutUsActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityAboutUsBinding = ActivityAboutUsBinding.inflate(layoutInflater)

    override fun initialize() {
        super.initialize()

        setTitleText(R.string.about_app)
        showBlackBackDefault()

        mBinding.tvCurrentAppVersion.text = String.format(getString(R.string.current_app_version),
            AppUtils.getAppVerName(this))
        mBinding.tvCopyright.text = String.format(getString(R.string.copyright), DateHelper.getCurrentYearNum())

        mBinding.tvPrivacyTitle.click {
            WebCommonActivity.start(this@AboutUsActivity, "隐私政策", "https://www.app.example/h/#/privacy")
        }
        mBinding.tvDisagreementTitle.click {
            WebCommonActivity.start(this@AboutUsActivity, "用户服务协议", "https://www.app.example/h/#/agreement")
        }
        // The filing-number label passes an empty title, so this page gets no title from here.
        mBinding.tvIcpCode.click {
            WebCommonActivity.start(this@AboutUsActivity, "", "https://beian.miit.gov.cn/")
        }
    }
}
