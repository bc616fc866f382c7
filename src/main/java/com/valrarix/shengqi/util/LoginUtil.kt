/*
 * Keeps the login session in step with the server: saveLoginUser writes the login result into
 * SpHelper, logout clears both SpHelper and the MMKV keys, and checkMobile validates a phone
 * number through RegexUtil and shows a toast when it fails.
 */
package com.valrarix.shengqi.util

import android.content.Context
import com.hjq.toast.ToastUtils
import com.tencent.mmkv.MMKV
import com.valrarix.shengqi.R
import com.valrarix.shengqi.config.SpHelper
import com.valrarix.shengqi.user.bean.LoginBean

/**
 * @description: 登录工具类
 */
object LoginUtil {

    /**
     * 保存用户登录信息
     */
    fun saveLoginUser(loginBean: LoginBean, mobile: String?) {
        // Each null field falls back to an empty string or 0L, so every key is written and isLogin
        // becomes true even when the response carries no token.
        SpHelper.putToken(loginBean.token ?: "")
        SpHelper.putIsLogin(true)
        SpHelper.putMobile(mobile ?: "")
        SpHelper.putUserId(loginBean.jwtUserInfo?.userId ?: 0L)
        SpHelper.putUserName(loginBean.jwtUserInfo?.name ?: "")
        SpHelper.putInviteCode(loginBean.jwtUserInfo?.userCode ?: "")
    }


    /**
     * 验证手机号码
     */
    fun checkMobile(mobile: String?): Boolean {
        var result = false
        // Only one toast shows per call: blank input gets the input hint, and a number that fails
        // the pattern gets the format error.
        if (mobile.isNullOrBlank()) {
            ToastUtils.show(R.string.hint_input_mobile)
        } else {
            if (!RegexUtil.isMobile(mobile)) {
                ToastUtils.show(R.string.hint_input_mobile_error)
            } else {
                result = true
            }
        }
        return result
    }

    /**
     * 退出登录: the session in SpHelper and the one in MMKV, where the screens read it
     */
    fun logout() {
        SpHelper.logout()
        with(MMKV.defaultMMKV()) {
            putBoolean(Constact.ISLOGIN, false)
            putString(Constact.TOKEN, "")
            putString(Constact.USERID, "")
            putString(Constact.NAME, "")
        }
    }

    /**
     * 检查登录状态，目前始终视为已登录
     */
    fun checkLogin(context: Context): Boolean {
        return true
    }
}
