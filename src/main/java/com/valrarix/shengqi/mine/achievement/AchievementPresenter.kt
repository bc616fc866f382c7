/*
 * Fetches the achievement list through a store that is created lazily on first use and hands the
 * page's records to the view. The subscriber is also bound to the view for its refresh and loading
 * handling.
 */
package com.valrarix.shengqi.mine.achievement

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.mine.achievement.bean.AchievementListBean
import com.valrarix.shengqi.net.subscribe.RefreshLoadMoreSubscriber

class AchievementPresenter(private val view: AchievementContract.View) : BasePresenter(),
    AchievementContract.Presenter {

    private val model: AchievementApiStore by lazy { AchievementApiStore() }

    override fun getAchievementList() {
        subs(
            model.getAchievementList(),
            object : RefreshLoadMoreSubscriber<BasePageResult<AchievementListBean>, AchievementContract.View>(
                view
            ) {
                override fun onNext(t: BasePageResult<AchievementListBean>) {
                    // The base subscriber's handling runs before the view gets the records.
                    super.onNext(t)
                    view.refreshAchievementData(t.records)
                }
            })
    }


}
