/*
 * A screen built only from its inflated view binding; start() launches it from any Context with a
 * plain explicit intent that carries no extras.
 */
package com.valrarix.shengqi.circle

import android.content.Context
import android.content.Intent
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.databinding.ActivityPublishQuestionBinding

//发布问题
class PublishQuestionActivity : BaseActivity<ActivityPublishQuestionBinding>() {


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PublishQuestionActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityPublishQuestionBinding =
        ActivityPublishQuestionBinding.inflate(layoutInflater)


}
