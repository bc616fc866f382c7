// Stands in for com.zhpan.bannerview.BaseViewHolder (BannerViewPager, not served here): holds a
// banner page's view and finds the views in it.
package com.zhpan.bannerview;

import android.view.View;

public class BaseViewHolder<T> {

    private final View itemView;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public <V extends View> V findViewById(int id) {
        return itemView.findViewById(id);
    }
}
