/*
 * Collects app version, channel and device fields into one shared map of public request
 * parameters. init must run before the first getPublicParams call, because the map is built only
 * once, on the first read while it is empty. If it is read earlier, appVersion and channel stay
 * cached as empty strings.
 */
package com.valrarix.shengqi.net

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.valrarix.common.base.RetrofitUtils

class Api {
    companion object {
        @JvmField
        var BASE_URL_OUR = RetrofitUtils.BASE_URL
        var APP_VERSION: String = ""//app版本
        var CHANNEL: String = ""//应用渠道
        private val PHONE_MODEL = Build.MODEL ?: "UNKNOW"
        private val PHONE_BRAND = Build.BRAND ?: "UNKNOW"
        /**
         * Joins the release name and the API level, for example "13" and 33 give "13_33".
         */
        private val SYSTEM_VERSION = Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT //设备的安卓版本号
        const val MEDIA_TYPE_JSON = "application/json;charset=utf-8"

        /**
         * Reads versionName from the package info and the channel from manifest meta-data. A
         * missing channel falls back to "UNKNOW".
         */
        fun init(context: Context) {
            val packageManager: PackageManager = context.packageManager
            var packageInfo: PackageInfo? = null
            try {
                packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            @Suppress("kotlin:S6508")
            APP_VERSION = "${packageInfo!!.versionName}"
            //应用渠道
            CHANNEL = getAppChannel(context) ?: "UNKNOW"
        }

        /**
         * getPublicParams hands out this same instance, so every caller shares it.
         */
        private val publicParamsMap: HashMap<String, String> by lazy {
            HashMap()
        }

        private fun buildPublicParams() {
            publicParamsMap.clear()
            publicParamsMap["appVersion"] = APP_VERSION//app版本
            publicParamsMap["appPlatform"] = "Android"//设备平台
            publicParamsMap["systemVersion"] = SYSTEM_VERSION//系统版本号
            publicParamsMap["phoneModel"] = PHONE_MODEL//设备型号
            publicParamsMap["phoneBrand"] = PHONE_BRAND//手机品牌
            publicParamsMap["channel"] = CHANNEL	//渠道编号
        }

        //获取公共参数
        fun getPublicParams(): Map<String, String> {
            // Once the map is filled it is never rebuilt, so later changes to APP_VERSION or
            // CHANNEL do not reach it.
            if (publicParamsMap.isEmpty()) {
                buildPublicParams()
            }
            return publicParamsMap
        }

        /**
         * 获取应用渠道
         */
        private fun getAppChannel(context: Context): String? {
            try {
                val info = context.applicationContext.packageManager
                    .getApplicationInfo(
                        context.applicationContext.packageName,
                        PackageManager.GET_META_DATA
                    )
                // A numeric channel value in the manifest comes back as an Int and is turned into
                // text, for example 1001 becomes "1001". Any other type gives null.
                val value = info.metaData["UMENG_CHANNEL"] //通过key获取value
                return when (value) {
                    is Int -> value.toLong().toString()
                    is String -> value.toString()
                    else -> null
                }
            } catch (e: PackageManager.NameNotFoundException) {
            }
            // Reached when the package lookup fails or the value is neither an Int nor a String.
            return null
        }
    }
}
