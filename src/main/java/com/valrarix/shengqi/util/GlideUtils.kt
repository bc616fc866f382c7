/*
 * Loads images into ImageViews through Glide in different shapes: a plain center-crop, a circle
 * through CircleCrop, or rounded corners through a RoundedCorners bitmap transform built from a
 * radius. Each helper starts its request from the view's own context.
 */
package com.valrarix.shengqi.util

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.makeramen.roundedimageview.RoundedImageView

class GlideUtils {
    companion object {

        /**
         * 设置图片
         */
        fun loadnormalImage(imageView: ImageView, resouse: String) {
            // centerCrop scales the image until it fills the view and trims whatever overflows.
            Glide.with(imageView.context)
                    .load(resouse)
                    .centerCrop()
                    .into(imageView)
        }

        /**
         * 设置圆形图片
         */
        fun setCirclePicture(view: ImageView?, url: String?) {
            // A null view skips the load without any error, while a null url is still handed to
            // Glide.
            view ?: return

            Glide.with(view.context)
                    .load(url)
                    .transform(CircleCrop())
                    .into(view)
        }

        /**
         * 设置圆角图片
         */
        fun setfilletedPicture(view: ImageView?, url: String, radius: Int) {
            // RoundedCorners takes its radius in pixels, so a radius given in dp must be converted
            // before it is passed in.
            val options = RequestOptions.bitmapTransform(RoundedCorners(radius))

            Glide.with(view!!.context)
                .load(url)
                .apply(options)
                .into(view)
        }

        /**
         * 设置圆角图片
         */
        fun glideImage(imageView: ImageView, resouse: String, radius: Int) {
            val options = RequestOptions.bitmapTransform(RoundedCorners(radius))
            Glide.with(imageView.context)
                    .load(resouse)
                    .apply(options)
               .into(imageView)
        }


        /**
         * 设置圆角图片
         */
        fun glideImage1(imageView: RoundedImageView, resouse: String, radius: Int) {
            val options = RequestOptions.bitmapTransform(RoundedCorners(radius))
            Glide.with(imageView.context)
                    .load(resouse)
                    .centerCrop()
                    .into(imageView)
        }

    }
}
