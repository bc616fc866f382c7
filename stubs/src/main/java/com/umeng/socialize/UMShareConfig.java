// Stands in for com.umeng.socialize.UMShareConfig (UMeng share, not served here): the sign-in
// settings given to UMShareAPI.
package com.umeng.socialize;

public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    /** Whether fetching a user's info first asks the user to authorise the app. */
    public void isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
    }
}
