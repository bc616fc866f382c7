/*
 * Declares a class whose companion object has no members.
 */
package com.valrarix.shengqi.util

/**
 * 分享工具类
 */
class ShareUtils {
    companion object
}
