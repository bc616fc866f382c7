/*
 * Pairs the logoff screen's success callback with the presenter's single request.
 */
package com.valrarix.shengqi.mine.setting

import com.valrarix.shengqi.base.BaseView

class LogoffAccountContract {
    interface View : BaseView {
        fun logoffSuccess()
    }

    interface Presenter {
        fun logoff()
    }
}
