/*
 * Shows the system-message screen built from its view binding; callers open it through the
 * companion start, which launches an explicit intent carrying no extras.
 */
package com.valrarix.shengqi

import android.content.Context
import android.content.Intent
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.databinding.ActivitySystemMessageBinding

class SystemMessageActivity : BaseActivity<ActivitySystemMessageBinding>() {

    override fun getViewBinding(): ActivitySystemMessageBinding {
        return ActivitySystemMessageBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SystemMessageActivity::class.java))
        }
    }
}
