/*
 * On startup, stores the application context in a static field and sets the StrictMode VM policy
 * to one with no checks. On API 28 and above, it also uses reflection to set the ActivityThread's
 * mHiddenApiWarningShown flag to true. The companion object registers default header and footer
 * factories for every SmartRefreshLayout when the class is first loaded.
 */
package com.valrarix.common.base.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.StrictMode
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.valrarix.shengqi.R
import java.lang.reflect.Field
import java.lang.reflect.Method

@SuppressLint("Registered")
 open class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // appContext is lateinit, so any read before this line has run throws
        // UninitializedPropertyAccessException.
        appContext =applicationContext
        //使用不带任何检测的VmPolicy
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        //关闭提示框
        closeAndroidPDialog()

    }
    /**
     * 关闭提示框
     */
    private fun closeAndroidPDialog() {
        // The reflective steps below only run on API 28 and above; earlier versions return here.
        if (Build.VERSION.SDK_INT < 28) {
            return
        }
        // Each try block catches its own exception, so a missing class or member in the first
        // block does not stop the second one.
        try {
            val aClass = Class.forName("android.content.pm.PackageParser\$Package")
            val declaredConstructor =
                aClass.getDeclaredConstructor(String::class.java)
            declaredConstructor.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val cls = Class.forName("android.app.ActivityThread")
            val declaredMethod: Method = cls.getDeclaredMethod("currentActivityThread")
            declaredMethod.isAccessible = true
            // currentActivityThread is static, so it is invoked with a null receiver, and its
            // result is the instance whose field is set below.
            val activityThread = declaredMethod.invoke(null)
            val mHiddenApiWarningShown: Field = cls.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            // Sets the flag on that instance to true. Any failure is only printed, and startup
            // continues.
            mHiddenApiWarningShown.setBoolean(activityThread, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    companion object {
        /**
         * 获取全局ApplicationContext
         */
        lateinit var appContext: Context

        /**
         * Runs once, when BaseApplication is first loaded, so the factories are in place for every
         * SmartRefreshLayout created afterwards.
         */
        init {
            //设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(object : DefaultRefreshHeaderCreator {
                @SuppressLint("ResourceAsColor")
                override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
                    // Each header made this way also sets its layout's colors to these two color
                    // resources.
                    layout.setPrimaryColorsId(R.color.white, R.color.colorTextMain)
                    return ClassicsHeader(context)
                }

            })
            //设置全局的Footer构建器
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                //指定为经典Footer
                ClassicsFooter(context).setDrawableSize(20F)
            }
        }
    }
}
