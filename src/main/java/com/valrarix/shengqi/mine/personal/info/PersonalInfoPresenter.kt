/*
 * Loads a user's details and saves edits for the personal-info screen. initData fetches details
 * for the given id and hands them to refreshUserInfo. saveUserInfo sends the view's edited data
 * for the stored user id and, on success, caches the name, broadcasts a change event and tells the
 * view.
 */
package com.valrarix.shengqi.mine.personal.info

import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.config.SpHelper
import com.valrarix.shengqi.mine.UserInfoChangeEvent
import com.valrarix.shengqi.mine.personal.MineApiStore
import com.valrarix.shengqi.mine.personal.MineContract
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber
import com.valrarix.shengqi.user.bean.UserInfoDetailBean
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus

class PersonalInfoPresenter(val view: PersonalInfoContract.View) : BasePresenter(), PersonalInfoContract.Presenter {

    private val model : MineApiStore by lazy {
        MineApiStore()
    }

    /**
     * Read from MMKV once, on the first save; a missing entry gives 0, and a stored value that is
     * not a whole number makes toLong throw.
     */
    private val userId : Long by lazy {
        MMKV.defaultMMKV().getString(Constact.USERID, "0")!!.toLong()
    }

    override fun initData(userId: Long) {
        getUserInfoDetail(userId)
    }

    override fun saveUserInfo() {
        // No request is sent when the view has no data to post.
        val postUserInfo = view.getPostUserInfo() ?: return
        val observable = model.modifyUserInfo(userId, postUserInfo)
        subs(observable, object : ProgressSubscriber<BaseStateResult, MineContract.View>(view) {

            override fun onNext(t: BaseStateResult) {
                super.onNext(t)
                // The name is cached only when it is non-null.
                postUserInfo.name?.let { SpHelper.putUserName(it) }
                EventBus.getDefault().post(UserInfoChangeEvent())
                view.saveSuccess()
            }
        })
    }

    private fun getUserInfoDetail(userId: Long) {
        val userInfoDetail = model.getUserInfoDetail(userId)
        subs(userInfoDetail, object : ProgressSubscriber<UserInfoDetailBean, MineContract.View>(view) {

            override fun onNext(t: UserInfoDetailBean) {
                super.onNext(t)
                view.refreshUserInfo(t)
            }
        })
    }

}
