/*
 * Screen that shows the ActivitySearchCircleBinding layout, inflated from its own layoutInflater;
 * other code opens it through the companion start function, which sends a plain explicit Intent
 * with no extras.
 */
package com.valrarix.shengqi.circle

import android.content.Context
import android.content.Intent
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.databinding.ActivitySearchCircleBinding

class SearchCircleActivity : BaseActivity<ActivitySearchCircleBinding>() {
    override fun getViewBinding(): ActivitySearchCircleBinding {
        return ActivitySearchCircleBinding.inflate(layoutInflater)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchCircleActivity::class.java));
        }
    }
}
