/*
 * Loads the current user's profile, either as an overview or by user id, and hands each result to
 * the view. Each request is run through subs() with a RefreshLoadMoreSubscriber bound to the same
 * view. The subscriber's own onNext runs before the view is refreshed.
 */
package com.valrarix.shengqi.mine.personal

import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.net.subscribe.RefreshLoadMoreSubscriber
import com.valrarix.shengqi.user.bean.UserInfoDetailBean

/**
 * 我的
 */
class MinePresenter(private val view: MineContract.View) : BasePresenter(),MineContract.Presenter {

    private val model by lazy {
        MineApiStore()
    }
    override fun getUserInfoOverview() {
        // Asks the API store for the signed-in user's overview, with no id passed.
        subs(model.getUserInfoOverview(),object :RefreshLoadMoreSubscriber<UserInfoDetailBean,MineContract.View>(view){
            override fun onNext(t: UserInfoDetailBean) {
                super.onNext(t)
                view.refreshUserInfo(t)
            }

        })
    }

    /**
     * Fetches the profile of the given user id and shows it through the same view callback used by
     * the overview.
     */
    override fun getUserInfoDetail(userId: Long) {
        subs(model.getUserInfoDetail(userId),object :RefreshLoadMoreSubscriber<UserInfoDetailBean,MineContract.View>(view){
            override fun onNext(t: UserInfoDetailBean) {
                super.onNext(t)
                view.refreshUserInfo(t)
            }

        })
    }
}
