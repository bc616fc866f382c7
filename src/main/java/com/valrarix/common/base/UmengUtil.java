/*
 * Sets up the analytics and social-sharing SDKs in two steps: preInit registers the app key with
 * the app's channel, then init initializes the SDK and registers WeChat, QQ and Weibo share
 * credentials. It also sets page and session tracking. The static context is kept only when init
 * runs.
 */
package com.valrarix.common.base;

import android.content.Context;

import com.valrarix.common.utils.AppUtils;
import com.tencent.tauth.Tencent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

public class UmengUtil {
    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    //分享所需的appId
    private static final String WEIXIN_APPSECRET = "YOUR_WEIXIN_APP_SECRET";

    //微信分享(官方)
    private static final String WEIXING_APP_ID = "YOUR_WEIXIN_APP_ID";   //微信分享 appid
    //QQ分享(官方)
    private static final String QQ_AppId = "YOUR_QQ_APP_ID";
    private static final String QQ_AppKey = "YOUR_QQ_APP_KEY";

    //微博分享(官方)
    private static final String WEIBO_APP_KEY = "YOUR_WEIBO_APP_KEY";
    private static final String WEIBO_APP_ID = "YOUR_WEIBO_APP_ID";
    //  本地授权认证回调界面的URL
    private static final String WEIBO_REDIRECT_URL = "http://sns.whalecloud.com";


    private static final String PROVIDER_NAME = "com.valrarix.shengqi.fileprovider";

    //页面监控间隔为30s
    private static final int MINUTESNUM = 30;
    //上下文
    private static Context mContext;

    //友盟统计预加载
    public static void preInit(Context context) {
        // The channel is read from the app info by AppUtils.
        UMConfigure.preInit(context, UMENG_APP_KEY, AppUtils.getAppInfoChanel(context));
    }

    //友盟统计初始化
    public static void init(Context context) {
        mContext = context;
        UMConfigure.init(context, UMConfigure.DEVICE_TYPE_PHONE, "");


        PlatformConfig.setWeixin(WEIXING_APP_ID,
                WEIXIN_APPSECRET);
        // One file provider authority is shared by WeChat, QQ and Weibo sharing.
        PlatformConfig.setWXFileProvider(PROVIDER_NAME);


        /***    The application ID of QQ kongjian  is same as QQ locality share**/
        PlatformConfig.setQQZone(QQ_AppId, QQ_AppKey);
        PlatformConfig.setQQFileProvider(PROVIDER_NAME);
        PlatformConfig.setSinaWeibo(WEIBO_APP_KEY, WEIBO_APP_ID, WEIBO_REDIRECT_URL);
        PlatformConfig.setSinaFileProvider(PROVIDER_NAME);

        // Obtains the share API instance for this context after the platforms above are
        // configured.
        UMShareAPI.get(context);

        //页面监控间隔为30s
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // 30 × 1000 gives a session continuation time of 30000 ms.
        MobclickAgent.setSessionContinueMillis(MINUTESNUM * 1000);
        MobclickAgent.setScenarioType(context, MobclickAgent.EScenarioType.E_UM_NORMAL);

        // Reports to the QQ SDK that permission has been granted.
        Tencent.setIsPermissionGranted(true);
    }

}
