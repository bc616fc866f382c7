package com.valrarix.shengqi.login.account;

import android.content.Intent;

/**
 * One way of logging in.
 */
public interface IAccount {

    /** Logs in with a user name and a code or password. */
    void login(AccountLoginBean accountLoginBean);

    /** Starts the third-party sign-in, then logs in with its result. */
    void auth();

    /** Logs in with a user name and password. */
    void eLogin(String userName, String passWord);

    /** Hands a third-party sign-in's activity result back to its SDK. */
    void ssoCallback(int requestCode, int resultCode, Intent data);
}
