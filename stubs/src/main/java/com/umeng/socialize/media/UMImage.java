// Stands in for com.umeng.socialize.media.UMImage (UMeng share, not served here): the image of a
// share, from a drawable resource or a bitmap.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    private final Context context;
    private final int resId;
    private final Bitmap bitmap;

    /**
     * UMeng's UMImage also takes a URL or a file.
     */
    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
        this.bitmap = null;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.context = context;
        this.resId = 0;
        this.bitmap = bitmap;
    }
}
