/*
 * Defines the two callbacks a personal-signature screen receives after a save, and the single save
 * request its presenter accepts.
 */
package com.valrarix.shengqi.mine.personal.intro

import com.valrarix.shengqi.base.BaseView

class PersonalInroContract {
    interface View: BaseView {
        fun saveSuccess(signature: String)

        fun saveError(msg: String)
    }

    interface Presenter {
        fun saveUserInfoSignature(signature: String)
    }
}
