/*
 * Shows a list of liked posts and alternates between two item layouts by row parity. setlist swaps
 * in a whole new list and rebinds every row. onBindViewHolder fills the text and avatar, then sets
 * a cover from the first video's opening frame or the first image. It also wires taps that open a
 * video list screen or a topic detail screen, passing the record's id and the record as JSON. The
 * holder caches the views that binding writes to.
 */
package com.valrarix.shengqi.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.PlayerViewListActivity
import com.valrarix.shengqi.category.bean.ListofLikeBean
import com.valrarix.shengqi.circle.TopicDetailActivity

class MineLikeAdapter : RecyclerView.Adapter<MineLikeAdapter.MineLikeHolder>() {

    /**
     * setlist stores the caller's list object itself, so the caller's later changes appear only
     * after another notify.
     */
    var recordsBeanlist = ArrayList<ListofLikeBean.DataDTO.RecordsDTO>()

    fun setlist(recordsBeanlist: ArrayList<ListofLikeBean.DataDTO.RecordsDTO>) {
        this.recordsBeanlist = recordsBeanlist
        notifyDataSetChanged()
    }

    /**
     * Row parity picks the layout: position 5 gives 5 % 2 = 1, so item_minelike2. Positions are
     * never negative, so only 0 and 1 come out here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position % 2) {
            0 -> {
                0
            }
            1 -> {
                1
            }
            else -> {
                super.getItemViewType(position)
            }
        }
    }

    /**
     * Type 0 inflates item_minelike, type 1 inflates item_minelike2, and any other type falls back
     * to item_minelike.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MineLikeHolder {
        return if (viewType == 0) {
            MineLikeHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_minelike, parent, false))
        } else if (viewType == 1) {
            MineLikeHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_minelike2, parent, false))
        } else {
            MineLikeHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_minelike, parent, false))
        }
    }

    override fun getItemCount(): Int {
        return recordsBeanlist.size
    }

    override fun onBindViewHolder(holder: MineLikeHolder, position: Int) {
        // If binding throws, the exception is printed and the row is left only partly bound.
        try {
            val params = holder.itemView.layoutParams
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which force full width and content
            // height whatever the layout file says.
            params.width = -1
            params.height = -2
            holder.itemView.layoutParams = params
            val recordsBean = recordsBeanlist[position]
            holder.tv_content.text = recordsBean.content
            holder.tv_username.text = recordsBean.userName
            Glide.with(holder.itemView.context)
                .load(recordsBean.userIcon)
                .into(holder.iv_usericon)
            holder.tv_likeNum.text = "" + recordsBean.likeNum

            // The holder is reset first because holders are recycled; otherwise a row reused from
            // a video post would keep its play icon.
            holder.iv_play.visibility = View.GONE
            // frame(0) asks Glide for the video's frame at time zero to use as a still cover.
            if (recordsBean?.videos != null && recordsBean.videos.isNotEmpty() && recordsBean.videos.size > 0) {
                holder.iv_play.visibility = View.VISIBLE
                Glide.with(holder.itemView.context)
                    .setDefaultRequestOptions(
                        RequestOptions()
                            .frame(0)
                            .centerCrop()
                    )
                    .load(recordsBean?.videos?.get(0))
                    .transform(CenterCrop(), RoundedCorners(13))
                    .into(holder.iv_dynamic_cover)
                // Unlike the row tap, the play icon also sends "ismine" = true.
                holder.iv_play.setOnClickListener {
                    var inten = Intent(holder.itemView.context, PlayerViewListActivity::class.java)
                    inten.putExtra("id", recordsBean.id)
                    inten.putExtra("ismine", true)
                    inten.putExtra("json", Gson().toJson(recordsBean))
                    holder.itemView.context.startActivity(inten)
                }
            } else {
                holder.iv_play.visibility = View.GONE
            }

            // This runs after the video branch and targets the same view, so for a post with both
            // media the image request replaces the video frame.
            if (recordsBean.images != null && recordsBean.images.isNotEmpty() && recordsBean.images.size > 0) {
                Glide.with(holder.itemView.context)
                    .setDefaultRequestOptions(
                        RequestOptions()
                            .frame(0)
                            .centerCrop()
                    )
                    .load(recordsBean?.images?.get(0))
                    .transform(CenterCrop(), RoundedCorners(13))
                    .into(holder.iv_dynamic_cover)
            }

            // The destination depends on the media: a non-empty videos list opens the player list,
            // and anything else opens topic detail.
            holder.itemView.setOnClickListener {
                try {
                    val inten = Intent()
                    inten.putExtra("id", recordsBean.id)
                    inten.putExtra("json", Gson().toJson(recordsBean))
                    if (recordsBean?.videos != null && recordsBean.videos.isNotEmpty() && recordsBean.videos.size > 0) {
                        inten.setClass(
                            holder.itemView.context,
                            PlayerViewListActivity::class.java
                        )
                    }else{
                        inten.setClass(
                            holder.itemView.context,
                            TopicDetailActivity::class.java
                        )
                    }
                    holder.itemView.context.startActivity(inten)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    inner class MineLikeHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv_content = view.findViewById<TextView>(R.id.tv_content)
        var iv_usericon = view.findViewById<ShapeableImageView>(R.id.iv_usericon)
        var iv_dynamic_cover = view.findViewById<ShapeableImageView>(R.id.iv_dynamic_cover)
        var tv_username = view.findViewById<TextView>(R.id.tv_username)
        var tv_likeNum = view.findViewById<TextView>(R.id.tv_likeNum)
        var iv_play = view.findViewById<ImageView>(R.id.iv_play)
    }
}
