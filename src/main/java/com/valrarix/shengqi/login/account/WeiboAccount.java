/*
 * Runs Weibo sign-in through the Umeng share SDK for the account layer. auth takes the current top
 * activity, tells the listener that auth has started, and asks Umeng for the Sina platform info.
 * The outcome arrives in authListener. On completion, the returned map becomes a
 * ThirdPartyAccessResult. When switching users it is checked against the stored user, then it is
 * reported to the listener and passed to thirdLoginOrRegister. Errors, cancellation and a null
 * data map all report onAuthFail.
 */
package com.valrarix.shengqi.login.account;

import android.app.Activity;
import android.content.Context;

import com.valrarix.common.easylog.EasyLog;
import com.valrarix.common.utils.AppActivityManager;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class WeiboAccount extends AbstractAccount {
    private static final String TAG = WeiboAccount.class.getSimpleName();
    private Activity activity = null;
    /**
     * Rebuilt on each completed auth that returns data; holds the last token, uid, name and icon
     * URL.
     */
    private ThirdPartyAccessResult result = null;
    private Context mContext;
    private UMShareAPI shareAPI;

    public WeiboAccount(IAccountListener listener, int fromType) {
        super(listener, fromType);
    }


    @Override
    public void auth() {
        // Requires a top activity: its application context is read at once, and the activity
        // itself is later passed to getPlatformInfo.
        activity = AppActivityManager.getAppManager().getTopActivity();
        mContext = activity.getApplicationContext();
        EasyLog.INSTANCE.d(TAG, "weibo auth");
        if (accountListener != null) {
            accountListener.onAuthStart(EnumRegisterType.SINA_LOGIN.getVal());
        }
        shareAPI = UMShareAPI.get(mContext);
        UMShareConfig shareConfig = new UMShareConfig();
        // The config asks for authorization when fetching user info and is applied to the shared
        // API object before the request.
        shareConfig.isNeedAuthOnGetUserInfo(true);
        shareAPI.setShareConfig(shareConfig);
        // Asynchronous: the result comes back through authListener, not as a return value.
        shareAPI.getPlatformInfo(activity, SHARE_MEDIA.SINA, authListener);
    }

    

    /**
     * One callback object per account instance; it reads mFromType and accountListener from the
     * enclosing account.
     */
    UMAuthListener authListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            EasyLog.INSTANCE.d(TAG, "UMAuthListener onComplete platform " + platform);

            if (data != null) {
                // Only the keys are logged; values include the access token and user data
                for (String key : data.keySet()) {
                    EasyLog.INSTANCE.d(TAG, " UMAuthListener onComplete " + key);
                }
            }

            // A null map is treated like a cancel, as a failure with an empty message.
            if (data == null) {
                if (accountListener != null) {
                    accountListener.onAuthFail(EnumRegisterType.SINA_LOGIN.getVal(), "");
                }

                return;
            }

            result = new ThirdPartyAccessResult();
            // Values come from Umeng's user map by key; a missing key leaves the matching field
            // null.
            String wbAccessToken = data.get("accessToken");
            String wbIconUrl = data.get("iconurl");
            String wbName = data.get("name");
            result.setAccessToken(wbAccessToken);
            result.setUserId(data.get("uid"));
            result.setUserName(wbName);
            result.setUserHeadUrl(wbIconUrl);

            // When switching users, the Weibo uid must equal the value stored under MMKV key
            // "name" (default "0"). A mismatch reports onAuthNotSameAccount and stops before any
            // login.
            if (mFromType == FROM_CHANGE_USER) {
                String userId = MMKV.defaultMMKV().getString("name", "0");

                if (!result.getUserId().equals(userId)) {
                    if (accountListener != null) {
                        accountListener.onAuthNotSameAccount(EnumRegisterType.SINA_LOGIN.getVal());
                    }
                    return;
                }
            }

            EasyLog.INSTANCE.d(TAG, "weibo RequestListener onComplete");

            if (accountListener != null) {
                // The listener hears success before the backend login starts; the third argument
                // is always null and the token is the Weibo access token.
                accountListener.onAuthSucc(EnumRegisterType.SINA_LOGIN.getVal(), result.getUserId(), null, result.getAccessToken());
            }

            thirdLoginOrRegister(result, EnumRegisterType.SINA_LOGIN);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // The throwable's message is forwarded as the failure reason.
            if (accountListener != null) {
                accountListener.onAuthFail(EnumRegisterType.SINA_LOGIN.getVal(), t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            if (accountListener != null) {
                accountListener.onAuthFail(EnumRegisterType.SINA_LOGIN.getVal(), "");
            }
        }
    };

}
