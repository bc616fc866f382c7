/*
 * Shows the order screen from its generated view binding; callers open it through the companion
 * start helper, which needs only a Context and puts no extras on the Intent.
 */
package com.valrarix.shengqi.mine.order

import android.content.Context
import android.content.Intent

import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.databinding.ActivityMyOrderBinding

class MyOrderActivity : BaseActivity<ActivityMyOrderBinding>() {
    override fun getViewBinding(): ActivityMyOrderBinding {
        return ActivityMyOrderBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MyOrderActivity::class.java))
        }
    }
}
