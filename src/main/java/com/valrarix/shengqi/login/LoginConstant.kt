/*
 * Fixed web addresses for the service agreement, privacy policy, account cancellation and
 * filing-record pages, kept as compile-time constants.
 */
package com.valrarix.shengqi.login

class LoginConstant {

    companion object {
        /**
         * 服务协议
         */
        const val SERVICE_URL = "https://app.example/h/#/agreement"

        /**
         * 隐私政策
         */
        const val PRIVACY_URL = "https://app.example/h/#/privacy"

        /**
         * 注销账户
         */
        const val LOGOFF_URL = "https://app.example/h/#/cancellation"

        /**
         * 备案链接
         */
        const val ICP_URL = "https://beian.miit.gov.cn/"
    }
}
