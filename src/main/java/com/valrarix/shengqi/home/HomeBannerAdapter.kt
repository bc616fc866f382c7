/*
 * Binds banner pages: each page inflates item_home_banner and loads an image into its banner view
 * with Glide.
 */
package com.valrarix.shengqi.home

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.valrarix.shengqi.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter : BaseBannerAdapter<String>() {
    override fun bindData(holder: BaseViewHolder<String>, data: String?, position: Int, pageSize: Int) {
        val bannerImg: ShapeableImageView = holder.findViewById(R.id.banner)
        // Every page currently shows the splash logo regardless of the banner data
        Glide.with(bannerImg)
            .load(R.drawable.app_ic_splash_logo_1)
            .into(bannerImg)
    }

    /**
     * Every view type uses the same page layout, so banner pages never differ in structure.
     */
    override fun getLayoutId(viewType: Int): Int = R.layout.item_home_banner
}
