/*
 * Reports whether any of the given packages can be launched, by asking the PackageManager for each
 * package's launch intent.
 */
package com.valrarix.shengqi.util

import android.content.Context

class CheckInstallUtil {

    companion object{

        /**
         * 检查是否安装了应用
         * @param context 上下文
         * @param appPackageNames 应用包名
         */
        fun checkIsAppInstall(context: Context,appPackageNames: Array<String>):Boolean {
            val packageManager = context.packageManager
            for (i in appPackageNames.indices) {
                // 获取某个包名的启动intent（等同于点击了app图标）
                val pi = packageManager.getLaunchIntentForPackage(appPackageNames[i])
                // The first package with a launch intent ends the search, and an empty array
                // returns false.
                if (pi != null) {
                    return true
                }
            }
            return false
        }
    }

}
