/*
 * Groups regular-expression checks as companion functions; isMobile passes a non-null string to
 * the private match helper and returns false for null.
 */
package com.valrarix.shengqi.util

import java.util.regex.Pattern

/**
 * @description: 校验工具类
 */
class RegexUtil {

    companion object {

        /**
         * 校验手机号码
         */
        fun isMobile(mobiles: String?): Boolean {
            return mobiles?.let {
                match("^[1][2,3,4,5,6,7,8,9][0-9]{9}$", it)
            } ?: false
        }

        /**
         * 正则验证
         */
        private fun match(regular: String, input: String): Boolean {
            // matches() needs the whole string to fit the pattern, so surrounding spaces fail; the
            // pattern is compiled again on every call.
            return Pattern.compile(regular).matcher(input).matches()
        }
    }
}
