/*
 * Declares the avatar screen's contract: the presenter uploads a local image path, and the view is
 * told the outcome.
 */
package com.valrarix.shengqi.mine.personal

import com.valrarix.shengqi.base.BaseView

class PersonalAvatarContract {
    
    interface View : BaseView {
        fun saveResult(isSuccess: Boolean)
    }

    interface Presenter {

        fun saveAvatar(path:String)

    }
}
