/*
 * Screen built on BaseActivity with the ActivityDynamicMessageBinding layout, opened through the
 * companion start helper.
 */
package com.valrarix.shengqi

import android.content.Context
import android.content.Intent

import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.databinding.ActivityDynamicMessageBinding

class DynamicMessageActivity : BaseActivity<ActivityDynamicMessageBinding>() {

    override fun getViewBinding() = ActivityDynamicMessageBinding.inflate(layoutInflater)

    companion object {
        // Sends a bare explicit intent with no extras, so the screen gets no input data.
        fun start(context: Context) {
            context.startActivity(Intent(context, DynamicMessageActivity::class.java))
        }
    }
}
