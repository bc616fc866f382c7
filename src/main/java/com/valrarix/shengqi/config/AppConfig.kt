/*
 * Holds two shared compile-time string constants in a companion object.
 */
package com.valrarix.shengqi.config

class AppConfig {
    companion object{
        const val REG_DEFAULT_PASSWORD = "shengqi"
        const val ERROR_COMMON_MSG = "验证码已过期，请重新获取"
    }
}
