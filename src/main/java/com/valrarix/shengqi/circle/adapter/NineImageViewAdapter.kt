/*
 * Binds image URLs into the cells of a three-column image grid, loading each one with Glide
 * center-cropped with rounded corners and using one drawable as both the placeholder and the error
 * image. Cells sit in rows of three, so convert turns a spacer view on or off by column.
 * QuestiondetailsAdapter pairs this adapter with a three-column GridLayoutManager.
 */
package com.valrarix.shengqi.circle.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.valrarix.shengqi.R

class NineImageViewAdapter:BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_nineimage) {

    var options: RequestOptions
    override fun convert(holder: BaseViewHolder, item: String) {

        try {
            var imageview = holder.getView<AppCompatImageView>(R.id.iv)
            var is_desplay = holder.getView<View>(R.id.view)

            // the first image of each row hides its left spacer
            if (holder.layoutPosition %3==0){
                is_desplay.visibility = View.GONE
            }else{
                is_desplay.visibility = View.VISIBLE
            }



            // RoundedCorners takes its radius in pixels, and it runs after CenterCrop, so the
            // corners are rounded on the cropped image.
            Glide.with(context).load(item).transform(CenterCrop(),RoundedCorners(13))
                .error(R.drawable.default_recommend_iv)
                .placeholder(R.drawable.default_recommend_iv)
                .into(imageview)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Builds a request for a drawable resource using the shared options. Those options are set in
     * init, which runs during construction, so they exist before any call can reach here.
     */
    private fun loadTransform(
        context: Context,
        @DrawableRes placeholderResId: Int): RequestBuilder<Drawable> {
        return Glide.with(context)
            .load(placeholderResId)
            .apply(options!!)
    }

    init {

        options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(12))
    }

}
