/*
 * Pairs the view and presenter roles for the achievement screen: the presenter fetches the list,
 * and the view receives the records.
 */
package com.valrarix.shengqi.mine.achievement

import com.valrarix.shengqi.base.BaseRefreshOrLoadingView
import com.valrarix.shengqi.mine.achievement.bean.AchievementListBean

class AchievementContract {
    interface View : BaseRefreshOrLoadingView {
        fun refreshAchievementData(list: List<AchievementListBean>)
    }

    interface Presenter {
        fun getAchievementList()
    }
}
