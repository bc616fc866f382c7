// Stands in for com.umeng.socialize.UMShareAPI (UMeng share and third-party sign-in, not served
// here). No sign-in service can be reached: getPlatformInfo answers as a user who backs out of
// the sign-in does, onStart at once and onCancel once back on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    // the served UMeng common library looks for this field and takes a share module without it
    // for one older than 7.1.0, toasting so at each start
    private static boolean isZyb;

    private static UMShareAPI instance;
    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** No share or sign-in activity is ever started here, so no result is for this class. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setShareConfig(UMShareConfig shareConfig) {
        this.shareConfig = shareConfig;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        // the action number 0: no step of the sign-in was reached
        new Handler(Looper.getMainLooper()).post(() -> listener.onCancel(platform, 0));
    }
}
