/*
 * Shows each string in imageList as a full-size, center-cropped image with 8-pixel rounded corners
 * in a RecyclerView. onCreateViewHolder builds a plain ImageView in code, and ImageViewHolder
 * casts the item view back to ImageView. onBindViewHolder passes the string at the bound position
 * to Glide, which shows the same rounded default drawable while loading and when the load fails.
 */
package com.valrarix.common.base.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.valrarix.shengqi.R

/**
 * 图片的Adapter
 * @property context 上下文
 * @property imageList List<String>
 * @constructor
 */
class ImageAdapter(private val context: Context, private val imageList: List<String>) :
    RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        // The view is built in code rather than inflated, so every item is the same bare ImageView
        // and viewType is ignored.
        val imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType =
            ImageView.ScaleType.CENTER_CROP
        return ImageViewHolder(imageView)
    }
    /**
     * 图片加载默认设置
     * @param context 上下文
     * @param drawable 占位图
     */
    private fun loadTransform(context: Context, drawable: Int): RequestBuilder<Drawable> {
        // Loads a drawable resource with the same crop and corner transform as the main image, so
        // the thumbnail has the same shape as the final picture.
        val options = RequestOptions().transform(CenterCrop(), RoundedCorners(8))
        return Glide.with(context).load(drawable).apply(options)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Because into() targets the recycled view, Glide drops any earlier request still pending
        // for that view, so a fast scroll does not show a stale image.
        Glide.with(context)
            .load(imageList[position])
            .thumbnail(loadTransform(context, R.drawable.default_recommend_iv)) //加载前先显示圆角占位图
            .error(R.drawable.default_recommend_iv)
            .placeholder(R.drawable.default_recommend_iv)
            .transform(CenterCrop(), RoundedCorners(8))
            .into(holder.imageView)
    }

    override fun getItemCount(): Int = imageList.size

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The cast holds only because onCreateViewHolder always passes an ImageView; any other
         * item view would throw ClassCastException here.
         */
        var imageView = itemView as ImageView

    }
}
