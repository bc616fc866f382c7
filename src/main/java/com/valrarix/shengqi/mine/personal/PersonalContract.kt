/*
 * Declares the contract for a user's personal page: loading the profile, and following or
 * unfollowing that user with the new state sent back to the view.
 */
package com.valrarix.shengqi.mine.personal

import com.valrarix.shengqi.base.BaseView
import com.valrarix.shengqi.user.bean.UserInfoDetailBean

class PersonalContract {

    interface View : BaseView{
        fun refreshUserInfo(userInfo: UserInfoDetailBean?)
        fun refreshUserFollowStatus(isFollow:Boolean)
    }

    interface Presenter {
        fun getUserInfoDetail(userId:Long)
        fun followOrCancel(userId: Long, isFollow: Boolean)
    }
}
