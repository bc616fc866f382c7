/*
 * Screen for search results that only inflates its view binding. Callers open it through the
 * companion start method, which sends a plain Intent with no extras.
 */
package com.valrarix.shengqi.category.search

import android.content.Context
import android.content.Intent
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.databinding.ActivitySearchResultBinding

class SearchResultActivity : BaseActivity<ActivitySearchResultBinding>() {

    override fun getViewBinding() = ActivitySearchResultBinding.inflate(layoutInflater)


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchResultActivity::class.java))
        }
    }
}
