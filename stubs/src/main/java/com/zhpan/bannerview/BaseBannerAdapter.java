// Stands in for com.zhpan.bannerview.BaseBannerAdapter (BannerViewPager, not served here): a
// banner adapter names the layout of its pages and binds an item to a page.
package com.zhpan.bannerview;

public abstract class BaseBannerAdapter<T> {

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);
}
