/*
 * Screen that inflates its view binding from the activity's layout inflater and adds no behavior
 * of its own.
 */
package com.valrarix.shengqi.home.area

import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.databinding.ActivitySelectAreaBinding

class SelectAreaActivity : BaseActivity<ActivitySelectAreaBinding>() {
    override fun getViewBinding(): ActivitySelectAreaBinding =
        ActivitySelectAreaBinding.inflate(layoutInflater)
}
