/*
 * Pairs the personal-info screen's view callbacks with the presenter operations that load a user's
 * details and save the edited ones.
 */
package com.valrarix.shengqi.mine.personal.info

import com.valrarix.shengqi.base.BaseView
import com.valrarix.shengqi.user.bean.UserInfoDetailBean

class PersonalInfoContract {

    interface View : BaseView {

        fun refreshUserInfo(userInfo: UserInfoDetailBean)

        fun saveSuccess()

        fun getPostUserInfo() : UserInfoDetailBean?

    }

    interface Presenter {

        fun initData(userId : Long)

        fun saveUserInfo()

    }

}
