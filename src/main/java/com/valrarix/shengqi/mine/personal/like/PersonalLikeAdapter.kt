/*
 * Binds one liked community post into a grid cell: a cover picture or video first frame, author
 * avatar and name, text, and like count. Non-video posts show the first image or an empty
 * placeholder. Posts whose fileType is 1 show a play icon and a rounded frame taken from the first
 * video.
 */
package com.valrarix.shengqi.mine.personal.like

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.valrarix.shengqi.R
import com.valrarix.shengqi.circle.bean.CommunityMessageBean
import com.valrarix.shengqi.loadImage

//点赞
class PersonalLikeAdapter : BaseQuickAdapter<CommunityMessageBean, BaseViewHolder>(R.layout.item_personal_dynamic) {


    override fun convert(holder: BaseViewHolder, item: CommunityMessageBean) {
        // Stays empty when the post has no images, which makes the non-video branch show the
        // placeholder instead of the cover.
        var img = ""
        if(item.images.isNotEmpty()){
            img = item.images[0]
        }

        val isVideo = item.fileType == 1
        val playView = holder.getView<ImageView>(R.id.mPlay)
        if(!isVideo){
            // Hides the cover and shows the placeholder for a blank image; otherwise it does the
            // opposite.
            if(img.isNullOrBlank()){
                holder.setGone(R.id.iv_dynamic_cover, true)
                    .setGone(R.id.iv_img_empty, false)
            }else {
                holder.setGone(R.id.iv_dynamic_cover, false)
                    .setGone(R.id.iv_img_empty, true)
            }
            playView.visibility = View.GONE
            loadImage(img, holder.getView(R.id.iv_dynamic_cover))
        }else{
            holder.setGone(R.id.iv_dynamic_cover, true)
                .setGone(R.id.iv_img_empty, true)
            playView.visibility = View.VISIBLE
            val view = holder.getView<ShapeableImageView>(R.id.iv_dynamic_cover)
            // Undoes the earlier setGone on this same cover view, so video posts end with the
            // cover shown and only the placeholder hidden.
            view.visibility = View.VISIBLE
            // frame(0) makes Glide decode the frame at time 0 of the video URL, and center-crop
            // with 13 px rounded corners shapes it like the image covers.
            Glide.with(context).setDefaultRequestOptions(RequestOptions().frame(0)
            .centerCrop()).load(item.videos[0])
                .transform(CenterCrop(), RoundedCorners(13))
                .into(view)
        }
        // The default avatar drawable is passed as both the placeholder and the error image.
        loadImage(item.userIcon, R.drawable.ic_default_avatar,
            R.drawable.ic_default_avatar,
            holder.getView(R.id.iv_user_logo))
        holder.setText(R.id.tv_dynamic_content, item.content)
            .setText(R.id.tv_user_name, item.userName)
            .setText(R.id.tv_like_count, item.likeNumStr)

        // Puts the selected-like icon left of the count on every bind, whatever the item holds.
        holder.getView<TextView>(R.id.tv_like_count).setCompoundDrawablesWithIntrinsicBounds(
            R.drawable.ic_like_select_personal,
            0,
            0,
            0
        )

    }

}
