/*
 * auth hands authOn Umeng's SHARE_MEDIA.WEIXIN and WECHAT_LOGIN; fromType passes to the base
 * unchanged.
 */
package com.valrarix.shengqi.login.account;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Login with a WeChat sign-in.
 */
public class WeChatAccount extends AbstractAccount {

    public WeChatAccount(IAccountListener listener, int fromType) {
        super(listener, fromType);
    }

    @Override
    public void auth() {
        authOn(SHARE_MEDIA.WEIXIN, EnumRegisterType.WECHAT_LOGIN);
    }
}
