/*
 * Shows the user search results screen, which other code opens through start. start sends an
 * explicit Intent from the given context. The screen's content comes from the inflated
 * ActivitySearchUserListBinding layout.
 */
package com.valrarix.shengqi.mine.friend

import android.content.Context
import android.content.Intent
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.databinding.ActivitySearchUserListBinding

class SearchUserListActivity : BaseActivity<ActivitySearchUserListBinding>() {
    companion object {
        fun start(context: Context) {
            Intent(context, SearchUserListActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    override fun getViewBinding(): ActivitySearchUserListBinding {
        return ActivitySearchUserListBinding.inflate(layoutInflater)
    }


}
