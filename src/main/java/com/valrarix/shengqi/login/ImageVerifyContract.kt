/*
 * Declares the view callbacks and presenter call for loading an image captcha: fetch by key, then
 * report a decoded bitmap or an error message.
 */
package com.valrarix.shengqi.login

import android.graphics.Bitmap
import com.valrarix.shengqi.base.BaseView

class ImageVerifyContract {

    interface View : BaseView {
        /**
         * 获取图形验证码成功
         */
        fun getImageVerifySuccess(bitmap: Bitmap)

        /**
         * 获取图形验证码失败
         */
        fun getImageVerifyError(errMsg: String)
    }

    interface Presenter {

        /**
         * 获取图形验证码
         */
        fun getImageVerifyCode(key: String)

    }
}
