/*
 * Loads each image URL into the grid cell layout shared with NineImageViewAdapter, stretched to
 * fill the ImageView with FIT_XY and with no cropping or rounding. The default avatar drawable
 * shows while loading and on error.
 */
package com.valrarix.shengqi.circle.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R

class QuestionDetailImageAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_nineimage) {

    override fun convert(holder: BaseViewHolder, item: String) {

        try {
            var imageview = holder.getView<ImageView>(R.id.iv)
            imageview.scaleType = ImageView.ScaleType.FIT_XY

            Glide.with(context)
                .load(item)
                .error(R.drawable.ic_default_avatar)
                .placeholder(R.drawable.ic_default_avatar)
                .into(imageview)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
