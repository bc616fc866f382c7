/*
 * Screen for all topics that only inflates its binding. It is opened through the companion start
 * method with a plain Intent that carries no extras.
 */
package com.valrarix.shengqi.circle

import android.content.Context
import android.content.Intent
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.databinding.ActivityAllTopicBinding

class AllTopicActivity : BaseActivity<ActivityAllTopicBinding>() {

    override fun getViewBinding() = ActivityAllTopicBinding.inflate(layoutInflater)

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AllTopicActivity::class.java))
        }
    }
}
