/*
 * Each constant's type string is sent as the type field of an SMS-code request.
 */
package com.valrarix.shengqi.login

enum class SMSCodeType(val type: String) {
    /**
     * 登录
     */
    LOGIN("SMS_LOGIN_PIN"),

    /**
     * 更换手机号
     */
    CHANGE_MOBILE("SMS_IDENTITY_PIN"),
}
