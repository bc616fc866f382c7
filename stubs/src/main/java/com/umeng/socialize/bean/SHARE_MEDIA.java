// Stands in for com.umeng.socialize.bean.SHARE_MEDIA (UMeng share, not served here): the
// platforms the app shares to and signs in with.
package com.umeng.socialize.bean;

/**
 * Only five platforms here, unlike UMeng's SHARE_MEDIA, which lists many more.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, SINA, QQ, QZONE
}
