/*
 * Connects the push-settings view to SettingApiStore. getPushSettingConfig fetches the user's
 * setting list and hands it to refreshPushSetting. postPushSettingConfig sends one switch change
 * and passes the returned bean to postPushSetting. Both requests go through subs with a
 * ProgressSubscriber bound to the view, and both use the same user id.
 */
package com.valrarix.shengqi.mine.setting

import android.annotation.SuppressLint
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV

class PushSettingPresenter(val view: PushSettingContract.View) :BasePresenter(),PushSettingContract.Presenter {

    private val settingApiStore by lazy {
        SettingApiStore()
    }

    /**
     * Read from MMKV once on first use, then cached for the presenter's lifetime. It is stored as
     * a string and parsed to Long, with "0" used when the key is absent.
     */
    private val userId by lazy {
        MMKV.defaultMMKV().getString(Constact.USERID, "0")!!.toLong()
    }

    @SuppressLint("CheckResult")
    override fun getPushSettingConfig() {

        subs(settingApiStore.getPushSettingConfig(userId), object : ProgressSubscriber<List<PushSettingConfigBean>,PushSettingContract.View>(view){
            override fun onNext(t: List<PushSettingConfigBean>) {
                super.onNext(t)

                view.refreshPushSetting(t)
            }
        })
    }

    override fun postPushSettingConfig(isOpen: Boolean, type: Int) {
        subs(settingApiStore.postPushSettingConfig(isOpen,type,userId), object : ProgressSubscriber<PushSettingConfigBean,PushSettingContract.View>(view){
            override fun onNext(t: PushSettingConfigBean) {
                super.onNext(t)

                view.postPushSetting(t)
            }
        })
    }


}
