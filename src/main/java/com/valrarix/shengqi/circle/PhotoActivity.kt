/*
 * Screen showing the inflated photo layout, whose only behavior is a back button that finishes the
 * activity.
 */
package com.valrarix.shengqi.circle

import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.databinding.ActivityPhotoBinding

class PhotoActivity : BaseActivity<ActivityPhotoBinding>() {

    override fun getViewBinding(): ActivityPhotoBinding {
        return ActivityPhotoBinding.inflate(layoutInflater)

    }

    override fun initialize() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }
}
