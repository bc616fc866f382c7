/*
 * Screen whose layout comes from ActivityBetaInviteCodeBinding, passed to BaseActivity, plus a
 * start helper that opens it with an explicit intent.
 */
package com.valrarix.shengqi

import android.content.Context
import android.content.Intent

import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.databinding.ActivityBetaInviteCodeBinding

class BetaInviteActivity : BaseActivity<ActivityBetaInviteCodeBinding>() {

    override fun getViewBinding() = ActivityBetaInviteCodeBinding.inflate(layoutInflater)

    override fun initialize() {
        super.initialize()
    }

    companion object {
        /**
         * The intent carries no extras or flags, so the caller's context alone decides the task it
         * opens in.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, BetaInviteActivity::class.java))
        }
    }
}
