/*
 * Shows the privacy settings: a recommendation switch stored in MMKV for each account, plus an
 * entry to the block list. The switch is the string "0" or "1" under the key SpHelper.mobile +
 * "isopenrecommend", and a missing key reads as "1", which means on. Each tap flips the stored
 * value and then redraws the icon from what was stored.
 */
package com.valrarix.shengqi.activity

import android.content.Intent
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.config.SpHelper
import com.valrarix.shengqi.databinding.ActivityPrivacysetBinding
import com.valrarix.shengqi.mine.BlockListActivity
import com.tencent.mmkv.MMKV

class PrivacysetActivity : BaseActivity<ActivityPrivacysetBinding>() {
    override fun getViewBinding(): ActivityPrivacysetBinding {
        return ActivityPrivacysetBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        // Prefixing SpHelper.mobile keeps a separate setting for each account.
        val string_switch = MMKV.defaultMMKV().getString(SpHelper.mobile + "isopenrecommend","1")
        // A value other than "0" or "1" leaves the background unchanged.
        if (string_switch == "0"){
            mBinding.ivCheck.setBackgroundResource(R.drawable.iv_off)
        }
        else if(string_switch == "1"){
            mBinding.ivCheck.setBackgroundResource(R.drawable.iv_on)
        }
        mBinding.included.ivBack.setOnClickListener { finish() }
        mBinding. ctlBlock.setOnClickListener { startActivity(Intent(this, BlockListActivity::class.java)) }
        mBinding.included.tvTitle.text =  "隐私设置"
        mBinding.ivCheck.setOnClickListener {
            // For example, a stored "0" becomes "1", and any other value, including "1", becomes
            // "0".
            if (MMKV.defaultMMKV().getString(SpHelper.mobile + "isopenrecommend","1") == "0"){
                MMKV.defaultMMKV().putString(SpHelper.mobile + "isopenrecommend","1")
            }
            else{
                MMKV.defaultMMKV().putString(SpHelper.mobile + "isopenrecommend","0")
            }

            // Rereads the stored value so the icon shows what MMKV now holds.
            var string_switch = MMKV.defaultMMKV().getString(SpHelper.mobile + "isopenrecommend","1")
            when(string_switch){
                "0" ->{
                    mBinding.ivCheck.setBackgroundResource(R.drawable.iv_off)
                }
                "1" ->{
                    mBinding.ivCheck.setBackgroundResource(R.drawable.iv_on)
                }
            }
        }
    }
}
