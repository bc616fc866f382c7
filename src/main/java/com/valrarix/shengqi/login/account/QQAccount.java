/*
 * auth hands authOn Umeng's SHARE_MEDIA.QQ and QQ_LOGIN; fromType passes to the base unchanged.
 */
package com.valrarix.shengqi.login.account;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Login with a QQ sign-in.
 */
public class QQAccount extends AbstractAccount {

    public QQAccount(IAccountListener listener, int fromType) {
        super(listener, fromType);
    }

    @Override
    public void auth() {
        authOn(SHARE_MEDIA.QQ, EnumRegisterType.QQ_LOGIN);
    }
}
