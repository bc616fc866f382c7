/*
 * Sets up the app-wide libraries once in onCreate and tracks whether the app is in the foreground
 * through one set of activity lifecycle callbacks. A count of started activities rises in
 * onActivityStarted and falls in onActivityStopped, and the two flags willSwitchToForeground and
 * isForegroundNow follow it. When an activity stops for a configuration change, the decrement is
 * skipped and the matching increment on the next start is skipped too, so the count stays
 * balanced. Each pause records which activity instance paused and when; the next resume compares
 * against that record to set isRequestSplash, then clears it.
 */
package com.valrarix.shengqi.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.PowerManager

import androidx.multidex.MultiDex

import com.hjq.toast.ToastUtils
import com.lxj.xpopup.XPopup
import com.valrarix.common.base.RetrofitUtils
import com.valrarix.common.base.UmengUtil
import com.valrarix.common.base.app.BaseApplication
import com.valrarix.common.easylog.CallStackLogInterceptor
import com.valrarix.common.easylog.EasyLog
import com.valrarix.shengqi.util.Utils
import com.valrarix.shengqi.net.Api
import com.tencent.mmkv.MMKV

import timber.log.Timber

class MyApp : BaseApplication() {
    /**
     * Record of the last paused activity, written in onActivityPaused and reset on every resume by
     * addAppUseReduceTimeIfNeeded.
     */
    private var lastPausedActivityName: String? = null
    private var lastPausedActivityHashCode: Int = 0
    private var lastPausedTime: Long = 0
    /**
     * Recomputed on each resume; true only when the same activity instance comes back at least
     * three minutes after it paused.
     */
    private var isRequestSplash = false
    private var willSwitchToForeground = false
    private var isForegroundNow = false
    /**
     * Number of started but not yet stopped activities, not counting stops and starts caused by
     * configuration changes.
     */
    private var foregroundActivityCount = 0
    /**
     * Set by a configuration-change stop so the next start skips its increment; for example, a
     * rotation stops with the count at 1 and starts again with the count still at 1.
     */
    private var isChangingConfigActivity = false

    override fun onCreate() {
        super.onCreate()

        // Stored first so that instance() returns this object for all code that runs after this
        // point.
        context = this

        Utils.init(this)
        MMKV.initialize(this)
        RetrofitUtils.initRetrofit()
        Api.init(this)

        //注册友盟
        UmengUtil.preInit(this)
        UmengUtil.init(this)

        //toast初始化
        ToastUtils.init(this)


        Timber.plant(Timber.DebugTree())
        EasyLog.addInterceptor(CallStackLogInterceptor())//打印调用栈

        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                Timber.e("onActivityCreated  activity= $activity")
            }

            override fun onActivityStarted(activity: Activity) {
                 //将要从后台切入到前台
                if (foregroundActivityCount == 0 || !isForegroundNow) {
                    willSwitchToForeground = true
                }
                //发生了配置文件的改变
                if (isChangingConfigActivity) {
                    isChangingConfigActivity = false
                    return
                }
                foregroundActivityCount++

            }

            override fun onActivityResumed(activity: Activity) {
                Timber.e("onActivityResumed  activity= $activity")

                Timber.e("onActivityResumed1 lastPausedActivityName=$lastPausedActivityName,lastPausedTime = $lastPausedTime")
                // Runs before the foreground flags change and uses up the pause record, so each
                // pause is checked against one resume only.
                addAppUseReduceTimeIfNeeded(activity)
                Timber.e("onActivityResumed2 lastPausedActivityName=$lastPausedActivityName,lastPausedTime = $lastPausedTime")

                //亮屏时才标记为已切到前台
                 if (willSwitchToForeground && isInteractive(activity)) {
                    isForegroundNow = true
                }
                if (isForegroundNow) {
                    willSwitchToForeground = false
                }

             }

            override fun onActivityPaused(activity: Activity) {
                 //更新被暂停的Activity
                lastPausedActivityName = getActivityName(activity)
                // The hash code tells instances apart, so a recreated activity of the same class
                // does not match the record.
                lastPausedActivityHashCode = activity.hashCode()
                lastPausedTime = System.currentTimeMillis()
                Timber.e("onActivityPaused lastPausedActivityName=$lastPausedActivityName,lastPausedTime = $lastPausedTime")
            }

            override fun onActivityStopped(activity: Activity) {
                // 如果发生了配置改变，构造一个标记便于恢复
                if (activity.isChangingConfigurations) {
                    isChangingConfigActivity = true
                    return
                }
                foregroundActivityCount--
                if (foregroundActivityCount == 0) {
                    isForegroundNow = false
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                Timber.e("onActivityDestroyed  activity= $activity")
            }
        })
    }

    /**
     * 判断当前被唤起的Activity是否是从暂停恢复且间隔超过3分钟，并清空暂停记录
     */
    private fun addAppUseReduceTimeIfNeeded(currentResumedActivity: Activity) {
        // Example: paused at 1,000,000 ms and the same instance resumed at 1,200,000 ms gives
        // 200,000 ≥ 180,000, so true; a different class or instance gives false.
        isRequestSplash = getActivityName(currentResumedActivity) == lastPausedActivityName
            && currentResumedActivity.hashCode() == lastPausedActivityHashCode
            && System.currentTimeMillis() - lastPausedTime >= 3 * 60 * 1000
        lastPausedActivityHashCode = -1
        lastPausedActivityName = null
        lastPausedTime = 0
    }

    /**
     * 获取当前屏幕是否是亮屏，息屏情况返回false
     */
    private fun isInteractive(context: Context): Boolean {
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return pm.isInteractive
    }

    private fun getActivityName(activity: Activity): String? {
        // canonicalName is null for anonymous and local classes, so two such activities compare
        // equal by name and only the hash code separates them.
        return activity.javaClass.canonicalName
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installed in attachBaseContext so secondary dex files load before onCreate runs.
        MultiDex.install(this)
    }

    companion object {
        private var context: MyApp? = null

        fun instance(): MyApp {
            // Throws a NullPointerException if called before onCreate has set context.
            return context!!
        }

    }

    val TAG: String = this.javaClass.simpleName

    /**
     * Runs while the app object is being built, before attachBaseContext and onCreate, and sets
     * the shadow color XPopup draws behind its popups.
     */
    init {//弹窗背景色
        XPopup.setShadowBgColor(Color.parseColor("#55000000"))
    }

}
