/*
 * Base for the account types: it turns an SMS code or a platform sign-in into one login request,
 * stores the result and reports each stage to the optional IAccountListener. authOn runs the UMeng
 * sign-in on the top activity. Its onComplete builds a ThirdPartyAccessResult for
 * thirdLoginOrRegister, which posts it to the server. Both paths end in the private login, which
 * writes the session on success before onLoginSucc, and on failure maps the error through
 * ExceptionEngine for onLoginFail. ssoCallback has to receive the activity result so the SDK can
 * finish a sign-in.
 */
package com.valrarix.shengqi.login.account;

import android.app.Activity;
import android.content.Intent;

import com.valrarix.common.base.app.BaseApplication;
import com.valrarix.common.utils.AppActivityManager;
import com.valrarix.shengqi.login.LoginApiStore;
import com.valrarix.shengqi.net.exception.ApiException;
import com.valrarix.shengqi.net.exception.ExceptionEngine;
import com.valrarix.shengqi.net.params.OkRequestParams;
import com.valrarix.shengqi.user.bean.LoginBean;
import com.valrarix.shengqi.user.bean.LoginUserInfoBean;
import com.valrarix.shengqi.util.Constact;
import com.valrarix.shengqi.util.LoginUtil;
import com.tencent.mmkv.MMKV;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

/**
 * The login with the server that every way of logging in ends in: the phone and code (eLogin), or
 * the result of a third-party sign-in (thirdLoginOrRegister). A successful login is stored by
 * LoginUtil and reported to the listener.
 */
public class AbstractAccount implements IAccount {
    /**
     * mFromType holds one of these values; in this class only FROM_CHANGE_USER changes behaviour.
     */
    public static final int FROM_NORMAL = 0;
    public static final int FROM_LOGIN = 1;
    /** Signing in again to switch the user: the third-party account must be the stored one. */
    public static final int FROM_CHANGE_USER = 2;

    /**
     * This may be null, and every callback below checks for that.
     */
    protected IAccountListener accountListener;
    protected int mFromType;

    public AbstractAccount(IAccountListener listener, int fromType) {
        accountListener = listener;
        mFromType = fromType;
    }

    /**
     * login(AccountLoginBean) and auth() do nothing in this class.
     */
    @Override
    public void login(AccountLoginBean accountLoginBean) {
    }

    @Override
    public void auth() {
    }

    /**
     * Logs in with the phone number (userName) and the SMS code sent to it (passWord).
     */
    @Override
    public void eLogin(String userName, String passWord) {
        login(new LoginApiStore().loginSms(userName, passWord), EnumRegisterType.SMS_LOGIN, userName);
    }

    @Override
    public void ssoCallback(int requestCode, int resultCode, Intent data) {
        // Hands the activity result to the UMeng SDK, which delivers the sign-in result to the
        // listener set in authOn.
        UMShareAPI.get(BaseApplication.appContext).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Logs in with the third-party account, which the server registers on its first login.
     */
    protected void thirdLoginOrRegister(ThirdPartyAccessResult result, EnumRegisterType type) {
        OkRequestParams params = new OkRequestParams();
        // The body combines grantType thirdParty and the platform's type value with the platform's
        // uid as loginKey, along with its token, name and avatar.
        params.put("grantType", "thirdParty");
        params.put("type", type.getVal());
        params.put("loginKey", result.getUserId());
        params.put("accessToken", result.getAccessToken());
        params.put("name", result.getUserName());
        params.put("icon", result.getUserHeadUrl());
        // No phone number is known for a third-party login, so null is passed on to saveLoginUser
        // and to the MMKV write.
        login(new LoginApiStore().loginAuth(params), type, null);
    }

    private void login(Observable<LoginBean> observable, EnumRegisterType type, String mobile) {
        if (accountListener != null) {
            // onStrat fires before the request is subscribed.
            accountListener.onStrat();
        }
        // The subscription is not kept, and both callbacks run on whatever thread the observable
        // from LoginApiStore delivers on.
        observable.subscribe(loginBean -> {
            LoginUtil.INSTANCE.saveLoginUser(loginBean, mobile);
            // The screens read the session from the default MMKV store (SettingActivity's logout
            // clears it).
            MMKV mmkv = MMKV.defaultMMKV();
            LoginUserInfoBean user = loginBean.getJwtUserInfo();
            // The login flag and token are always written, but the user fields only when the
            // result carries jwtUserInfo.
            mmkv.putBoolean(Constact.INSTANCE.getISLOGIN(), true);
            mmkv.putString(Constact.INSTANCE.getTOKEN(), loginBean.getToken());
            mmkv.putString(Constact.INSTANCE.getMOBILE(), mobile);
            if (user != null) {
                mmkv.putString(Constact.INSTANCE.getUSERID(), String.valueOf(user.getUserId()));
                mmkv.putString(Constact.INSTANCE.getNAME(), user.getName());
                mmkv.putString(Constact.INSTANCE.getUSERCODE(), user.getUserCode());
            }
            if (accountListener != null) {
                accountListener.onLoginSucc(type);
            }
        }, e -> {
            // handleException's result is cast to ApiException to read the message and code passed
            // to onLoginFail.
            ApiException error = (ApiException) ExceptionEngine.INSTANCE.handleException(e);
            if (accountListener != null) {
                accountListener.onLoginFail(type, error.getErrMsg(), error.getCode());
            }
        });
    }

    /**
     * Signs in on the platform through the UMeng SDK, as WeiboAccount does for Weibo, and logs in
     * with the account it gives.
     */
    protected void authOn(SHARE_MEDIA platform, EnumRegisterType type) {
        // The sign-in runs on the activity currently on top, and the result it starts must reach
        // ssoCallback.
        Activity activity = AppActivityManager.getAppManager().getTopActivity();
        if (accountListener != null) {
            accountListener.onAuthStart(type.getVal());
        }
        UMShareAPI shareAPI = UMShareAPI.get(activity.getApplicationContext());
        UMShareConfig shareConfig = new UMShareConfig();
        // Configures getPlatformInfo to authorize before it fetches the user info.
        shareConfig.isNeedAuthOnGetUserInfo(true);
        shareAPI.setShareConfig(shareConfig);
        shareAPI.getPlatformInfo(activity, platform, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // A null map is handled as a cancel, which reports onAuthFail with an empty
                // message.
                if (data == null) {
                    onCancel(platform, action);
                    return;
                }
                ThirdPartyAccessResult result = new ThirdPartyAccessResult();
                result.setAccessToken(data.get("accessToken"));
                result.setUserId(data.get("uid"));
                result.setUserName(data.get("name"));
                result.setUserHeadUrl(data.get("iconurl"));
                // With FROM_CHANGE_USER, an account that does not match the stored value stops
                // here with onAuthNotSameAccount and no server login.
                if (mFromType == FROM_CHANGE_USER
                        && !MMKV.defaultMMKV().getString("name", "0").equals(result.getUserId())) {
                    if (accountListener != null) {
                        accountListener.onAuthNotSameAccount(type.getVal());
                    }
                    return;
                }
                if (accountListener != null) {
                    // unionid goes only to the listener, because the server request built from
                    // result does not carry it.
                    accountListener.onAuthSucc(type.getVal(), result.getUserId(), data.get("unionid"), result.getAccessToken());
                }
                thirdLoginOrRegister(result, type);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                if (accountListener != null) {
                    // t.getMessage() may be null and is passed on as it is.
                    accountListener.onAuthFail(type.getVal(), t.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                if (accountListener != null) {
                    accountListener.onAuthFail(type.getVal(), "");
                }
            }
        });
    }
}
