/*
 * Carries a third-party sign-in's result as four strings, each set and read on its own; nothing is
 * checked, so any field is null until its setter is called.
 */
package com.valrarix.shengqi.login.account;

/**
 * What a third-party sign-in gives: the account's id there, its access token, name and avatar.
 */
public class ThirdPartyAccessResult {
    /**
     * setAccessToken stores whatever it is given, null or empty included, and getAccessToken
     * returns that value.
     */
    private String accessToken;
    private String userId;
    private String userName;
    private String userHeadUrl;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public void setUserHeadUrl(String userHeadUrl) {
        this.userHeadUrl = userHeadUrl;
    }
}
