/*
 * Gives a screen whose view is ActivityTopicCommentBinding, plus a companion start function to
 * open it.
 */
package com.valrarix.shengqi.circle

import android.content.Context
import android.content.Intent
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.databinding.ActivityTopicCommentBinding

class TopicCommentActivity : BaseActivity<ActivityTopicCommentBinding>() {


    companion object {
        /**
         * Starts the screen from the given Context with a plain explicit intent and no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, TopicCommentActivity::class.java))

        }
    }

    override fun getViewBinding(): ActivityTopicCommentBinding {
        return ActivityTopicCommentBinding.inflate(layoutInflater);
    }
}
