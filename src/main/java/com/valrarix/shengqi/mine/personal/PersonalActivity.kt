/*
 * Shows a user's profile: start puts the id in the intent, and onCreate reads it back (0 if
 * absent) and fills the screen with PersonalFragment.
 */
package com.valrarix.shengqi.mine.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * 我的主页: hosts PersonalFragment for the signed-in user's own profile.
 */
class PersonalActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation: after a recreation the fragment manager restores the fragment,
        // so replacing again would make a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, PersonalFragment.newInstance(intent.getLongExtra(KEY_USER_ID, 0L), true))
                .commit()
        }
    }

    companion object {
        private const val KEY_USER_ID = "USER_ID"

        fun start(context: Context, userId: Long) {
            context.startActivity(Intent(context, PersonalActivity::class.java).putExtra(KEY_USER_ID, userId))
        }
    }
}
