/*
 * Defines the two sides of the number change. The screen calls the presenter's three requests, and
 * results come back through the view's callbacks for a sent code, a checked old number, and a
 * finished or failed change.
 */
package com.valrarix.shengqi.mine.setting

import com.valrarix.shengqi.base.BaseView

class ChangeMobileContract {


    interface View : BaseView {
        fun getSmsCode(success: Boolean, msg: String)

        fun checkOriginMobileSuccess()

        fun changeSuccess()

        fun changeError(msg: String)
    }

    interface Presenter {
        fun getSmsCode(imgKey: String, imgCode: String, mobile: String)

        fun checkOriginMobile(mobile: String, smsCode: String)

        fun changeMobile(oldMobile: String, newMobile: String, smsCode: String)

    }

}
