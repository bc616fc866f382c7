// Stands in for com.zhpan.bannerview.BannerViewPager (BannerViewPager, not served here): the
// banner's place in a layout. No code sets it an adapter, so it holds no pages.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No adapter or paging methods here, unlike the library's pager.
 */
public class BannerViewPager<T> extends FrameLayout {
    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
