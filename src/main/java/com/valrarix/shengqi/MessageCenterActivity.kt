/*
 * Shows the message centre page with its title and a black back button. Tapping either icon opens
 * the dynamic or the system message screen.
 */
package com.valrarix.shengqi

import android.content.Context
import android.content.Intent
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.databinding.ActivityMessageCenterBinding

/**
 * 消息中心: 动态通知和系统通知各有自己的页面。
 */
class MessageCenterActivity : BaseActivity<ActivityMessageCenterBinding>() {

    override fun getViewBinding() = ActivityMessageCenterBinding.inflate(layoutInflater)

    override fun initialize() {
        super.initialize()
        setTitleText(R.string.message_center)
        showBlackBackDefault()
        // Inside the block, this is the tapped view, so the when compares against it and the
        // context is named as this@MessageCenterActivity.
        batchViewOnClick(mBinding.ivDynamicNotify, mBinding.ivSystemNotify) {
            when (this) {
                mBinding.ivDynamicNotify -> DynamicMessageActivity.start(this@MessageCenterActivity)
                mBinding.ivSystemNotify -> SystemMessageActivity.start(this@MessageCenterActivity)
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MessageCenterActivity::class.java))
        }
    }
}
