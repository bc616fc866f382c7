/*
 * Saves a signature through MineApiStore.modifyUserInfoSlogan for the user id stored in MMKV. The
 * call is wrapped in a ProgressSubscriber bound to the view, and the outcome is forwarded to the
 * view's saveSuccess or saveError.
 */
package com.valrarix.shengqi.mine.personal.intro

import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.mine.personal.MineApiStore
import com.valrarix.shengqi.mine.personal.MineContract
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV

class PersonalIntroPresenter(val view: PersonalInroContract.View) :
        BasePresenter(), PersonalInroContract.Presenter {

    private val model by lazy { MineApiStore() }

    /**
     * Parsed once on first use. A missing key gives "0", which becomes 0L, and a non-numeric
     * stored value makes toLong throw.
     */
    private val userId by lazy {
        MMKV.defaultMMKV().getString(Constact.USERID,"0")!!.toLong()
    }

    override fun saveUserInfoSignature(signature: String) {
        // Each override calls super first so the base subscriber's handling runs before the view
        // callback. A null error message is sent as "".
        subs(model.modifyUserInfoSlogan(userId,signature) , object : ProgressSubscriber<BaseStateResult, MineContract.View>(view) {
            override fun onNext(t: BaseStateResult) {
                super.onNext(t)
                this@PersonalIntroPresenter.view.saveSuccess(signature)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                this@PersonalIntroPresenter.view.saveError(e.message ?: "")
            }
        })
    }
}
