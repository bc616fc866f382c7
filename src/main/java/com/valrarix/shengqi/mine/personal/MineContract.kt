/*
 * Pairs the presenter's two profile fetches with the view callback that receives the loaded
 * UserInfoDetailBean, on top of the base refresh-or-loading view.
 */
package com.valrarix.shengqi.mine.personal

import com.valrarix.shengqi.base.BaseRefreshOrLoadingView
import com.valrarix.shengqi.user.bean.UserInfoDetailBean

class MineContract{
    interface Presenter {
        fun getUserInfoOverview()
        fun getUserInfoDetail(userId:Long)
    }

    interface View: BaseRefreshOrLoadingView {
        fun refreshUserInfo(userInfo: UserInfoDetailBean)
    }
}
