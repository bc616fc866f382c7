/*
 * Holds two request paths under /config-centre/preCheck, listed as ignored URLs.
 */
package com.valrarix.shengqi.net

/**
 * 忽略的接口地址
 */
class IgnoreUrl {

    companion object {
        val IGNORE_URLS = arrayListOf(
            "/config-centre/preCheck/captcha",
            "/config-centre/preCheck/imgCaptcha"
        )
    }
}
