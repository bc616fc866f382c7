/*
 * Loads each image URL into the shared grid cell layout, center-cropped with 8-pixel rounded
 * corners, and shows the default avatar drawable while loading and on failure. Any exception
 * during binding is printed, and the cell is left as it was.
 */
package com.valrarix.shengqi.circle.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R

class QuestionImageAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_nineimage) {


    override fun convert(holder: BaseViewHolder, item: String) {

        try {
            var imageview = holder.getView<ImageView>(R.id.iv)

            Glide.with(context)
                .load(item).transform(CenterCrop(),RoundedCorners(8))
                .error(R.drawable.ic_default_avatar)
                .placeholder(R.drawable.ic_default_avatar)
                .into(imageview)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
