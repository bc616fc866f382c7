/*
 * Shows the user's friend list screen, which other code opens through start. start sends an
 * explicit Intent from the given context. The screen's content comes from the inflated
 * ActivityMyFriendListBinding layout.
 */
package com.valrarix.shengqi.mine.friend

import android.content.Context
import android.content.Intent
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.databinding.ActivityMyFriendListBinding

class MyFriendListActivity : BaseActivity<ActivityMyFriendListBinding>() {

    companion object{
        fun start(context: Context){
            Intent(context,MyFriendListActivity::class.java).run {
                context.startActivity(this)
            }
        }
    }

    override fun getViewBinding(): ActivityMyFriendListBinding {
        return ActivityMyFriendListBinding.inflate(layoutInflater)
    }


}
