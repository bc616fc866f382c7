/*
 * Loads a user's profile and toggles following for the personal page. Profile requests go through
 * MineApiStore, and follow changes go through FansApiStore. Each result is handed to the view
 * after the subscriber's own onNext.
 */
package com.valrarix.shengqi.mine.personal

import com.google.gson.Gson
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.mine.fans.FansApiStore
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber
import com.valrarix.shengqi.user.bean.UserInfoDetailBean
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV

class PersonalPresenter(val view: PersonalContract.View) : BasePresenter(), PersonalContract.Presenter {


    companion object {
        /**
         * These are the type codes sent to followUser: 5 follows the user and 6 cancels the
         * follow.
         */
        const val TYPE_FOLLOW = 5
        const val TYPE_FOLLOW_CANCEL = 6
    }

    private val model by lazy {
        MineApiStore()
    }

    private val fansModel by lazy {
        FansApiStore()
    }

    override fun getUserInfoDetail(userId: Long) {
        // This and the print below write the id and the whole bean, serialized with Gson, to
        // standard output.
        println("--->getUserInfoDetail:$userId")
        subs(model.getUserInfoDetail(userId), object : ProgressSubscriber<UserInfoDetailBean, MineContract.View>(view) {
            override fun onNext(t: UserInfoDetailBean) {
                super.onNext(t)
                println("--->getUserInfoDetail:${Gson().toJson(t)}")
                view.refreshUserInfo(t)
            }
        })
    }

    override fun followOrCancel(userId: Long, isFollow: Boolean) {
        // If the user is not logged in, the method returns without a request or any view callback.
        if(!MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN,false)) return
        // isFollow is the current state. For example, when it is true, type 6 is sent, and on
        // success the view gets false.
        subs(fansModel.followUser(followUserId = userId, if(isFollow)TYPE_FOLLOW_CANCEL else TYPE_FOLLOW), object : ProgressSubscriber<BaseStateResult, PersonalContract.View>(view) {
            override fun onNext(t:BaseStateResult) {
                super.onNext(t)
                view.refreshUserFollowStatus(!isFollow)
            }
        })
    }
}
