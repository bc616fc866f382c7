// Stands in for com.lxj.xpopup.photoview.PhotoView (XPopup, not served here): the image view the
// avatar screen shows its picture in, without pinch zoom.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
