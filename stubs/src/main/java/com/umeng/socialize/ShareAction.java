// Stands in for com.umeng.socialize.ShareAction (UMeng share, not served here). There are no share
// apps here: share() takes the link and answers through the listener as a share app does when
// the user shares, onStart at once and onResult once back on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private UMWeb media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Shares through the system's share sheet; here it is the same path as any other. */
    public ShareAction bySystem() {
        return this;
    }

    public void share() {
        if (callback != null) {
            UMShareListener listener = callback;
            SHARE_MEDIA sharedTo = platform;
            listener.onStart(sharedTo);
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(sharedTo));
        }
    }
}
