/*
 * Hosts the channel management screen, with its layout inflated through view binding; callers open
 * it with start.
 */
package com.valrarix.shengqi.circle

import android.content.Context
import android.content.Intent

import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.databinding.ActivityChannelManageBinding

/**
 * <pre>
 * desc   : 频道管理界面
</pre> */
class ChannelManageActivity : BaseActivity<ActivityChannelManageBinding>() {

    override fun getViewBinding(): ActivityChannelManageBinding {
        return ActivityChannelManageBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Starts the activity from any Context the caller holds, passing no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ChannelManageActivity::class.java))
        }
    }
}
