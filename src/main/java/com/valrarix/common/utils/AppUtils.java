/*
 * Static helpers that report OS and device build values, this app's version, its channel meta-data
 * and Android ID, and whether the app's process is in the foreground. Most lookups catch failures
 * and fall back to a default ("", 0 or "0") instead of throwing. getTopActivityOrApp chains
 * isAppForeground with AppActivityManager's top activity. Both depend on
 * BaseApplication.appContext being set before they are called.
 */
package com.valrarix.common.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.valrarix.common.base.app.BaseApplication;

import java.util.List;

public class AppUtils {
    /**
     * 安卓系统 SDK 版本号（API Level）
     *
     * @return
     */
    public static int getOsSDK() {
        return android.os.Build.VERSION.SDK_INT;
    }

    /**
     * 安卓版本号
     *
     * @return
     */
    public static String getOsVer() {
        return android.os.Build.VERSION.RELEASE;
    }


    /**
     * 获取应用版本名
     *
     * @param context
     * @return
     */
    public static String getAppVerName(Context context) {
        String versionName = "";
        try {
            // Looks up a fixed package name rather than context.getPackageName(), so the result
            // reflects that package. If it is not installed, the exception is caught and "" is
            // returned.
            versionName =
                    context.getPackageManager().getPackageInfo("com.valrarix.shengqi", 0).versionName;
            // A blank versionName is turned into "" so callers get one empty form.
            if (StringUtilsKt.nullOrBlank(versionName)) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * 获取应用版本号
     *
     * @param context
     * @return
     */
    public static int getAppVerCode(Context context) {
        if (context == null) {
            return 0;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            // Zero is the common result for a null context, a null PackageInfo or an unknown
            // package name.
            return info != null ? info.versionCode : 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }


    // 获取App的渠道信息
    public static String getAppInfoChanel(Context context) {
        // This default is kept when any step throws, for example when the application has no
        // meta-data bundle and metaData is null.
        String appInfo = "0";
        try {
            PackageManager packageManager = context.getPackageManager();
            // 获取Application节点的信息
            ApplicationInfo applicationInfo = packageManager
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);

            // 获取自定义属性：渠道值
            String value = applicationInfo.metaData.getString("UMENG_CHANNEL");
            // 值为null时会变成字符串"null"
            String appinfo = String.valueOf(value);
            // 处理data
            try {
                //如果获取的渠道信息为空
                if (TextUtils.isEmpty(appinfo)) {
                    // 这里可以根据项目需求,给appinfo设置一个默认值
                    appinfo = "0";
                }
            } catch (Exception e) {

            }
            // Only reached when the lookup succeeded, so the result is the meta-data value, or the
            // text "null" when the key is absent.
            appInfo = appinfo;
        } catch (Exception e) {

        }
        return appInfo;
    }


    /**
     * 系统model
     *
     * @return
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 设备品牌
     *
     * @return
     */
    public static String getDeviceBrand() {
        return android.os.Build.BRAND;
    }

    /**
     * isHuawei
     *
     * @return
     */
    public static boolean isHuaweiRom() {
        String manufacturer = Build.MANUFACTURER;
        // Only the exact string "Huawei" returns true, because the switch compares
        // case-sensitively.
        switch (manufacturer) {
            case "Huawei":
                return true;
            default:
                return false;
        }
    }


    public static boolean checkedAndroid_Q() {
        // True from API level 29 (Android 10) upward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * 深度去获取androidid string
     *
     * @param context
     * @return
     */
    public static String getAndroidID(Context context) {
        if (context == null) {
            return "";
        }
        try {
            return Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 是否是鸿蒙
     *
     * @return
     */
    protected static boolean isHarmony(Context context) {
        String brand = "";
        try {
            Resources resources = Resources.getSystem();
            // getIdentifier returns 0 when no such resource exists. context.getString(0) then
            // throws, and the catch turns that into false.
            int resId = resources.getIdentifier("config_os_brand", "string", "android");
            brand = context.getString(resId);
            // The substring test is case-sensitive, so only a lowercase "harmony" in the brand
            // string counts.
            if (brand.contains("harmony")) {
                return true;
            }
        } catch (Exception e) {

        }

        return false;
    }

    static Context getTopActivityOrApp() {
        // The top activity is only preferred while the process is in the foreground. Otherwise, or
        // when no activity is tracked, the application context is returned.
        if (AppUtils.isAppForeground()) {
            Activity topActivity = getTopActivity();
            return topActivity == null ? BaseApplication.appContext : topActivity;
        }
        return BaseApplication.appContext;
    }


    static Activity getTopActivity() {
        return AppActivityManager.getAppManager().getTopActivity();
    }

    public static boolean isAppForeground() {
        ActivityManager am =
                (ActivityManager) BaseApplication.appContext.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null){
            return false;
        }
        // A null or empty process list is treated as the app being in the background.
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = am.getRunningAppProcesses();
        if (runningAppProcessInfoList == null || runningAppProcessInfoList.size() == 0){
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : runningAppProcessInfoList){
            // Foreground means a process with IMPORTANCE_FOREGROUND whose name equals the package
            // name exactly. A process named with a ":suffix" therefore never matches.
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && runningAppProcessInfo.processName.equals(BaseApplication.appContext.getPackageName())){
                return true;
            }
        }
        return false;
    }

}
