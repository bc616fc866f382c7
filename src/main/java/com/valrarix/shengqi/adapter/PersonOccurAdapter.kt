/*
 * Lists a user's own posts, each with the author, text, like count and a cover. The cover is
 * chosen by fileType: type 0 loads the first image, and type 1 loads the first video frame and
 * shows a play button. Taps on the row or the play button re-read the record at the bound position
 * and start an activity with its id and JSON. The like count gets a red heart when isLike is "1"
 * and a white heart otherwise.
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
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.PlayerViewListActivity
import com.valrarix.shengqi.circle.TopicDetailActivity
import com.valrarix.shengqi.circle.bean.ListOfUserOwnBean

class PersonOccurAdapter : RecyclerView.Adapter<PersonOccurAdapter.PersonOccurHolder>() {

    /**
     * setList keeps the caller's list object rather than a copy, then rebinds every row.
     */
    var recordsBeanList = ArrayList<ListOfUserOwnBean.DataBean.RecordsBean>()

    fun setList(recordsBeanList: ArrayList<ListOfUserOwnBean.DataBean.RecordsBean>) {
        this.recordsBeanList = recordsBeanList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonOccurHolder {
        return PersonOccurHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_personoccur, parent, false))
    }

    override fun getItemCount(): Int {
        return recordsBeanList.size
    }

    /**
     * The whole bind sits in one try. An exception, such as images?.get(0) on an empty list, is
     * printed and skips every step after it, including the tap listeners and the heart.
     */
    override fun onBindViewHolder(holder: PersonOccurHolder, position: Int) {
        try {
            val recordsBean = recordsBeanList[position]

            holder.tv_user_name.text = recordsBean.userName

            holder.tv_dynamic_content.text = recordsBean.content
            holder.tv_like_count.text = recordsBean.likeNum.toString()
            Glide.with(holder.itemView.context)
                .load(recordsBean?.userIcon)
                .error(R.drawable.default_recommend_iv)
                .placeholder(R.drawable.default_recommend_iv)
                .into(holder.iv_user_logo)

            // The play button is hidden by default so a recycled holder does not keep it; only
            // fileType 1 shows it again.
            holder.mPlay.visibility = View.GONE
            // No other branch covers fileType values outside 0 to 2, so such a row keeps whatever
            // cover the recycled view last showed.
            when (recordsBean.fileType) {
                0 -> {
                    Glide.with(holder.itemView.context)
                        .load(recordsBean?.images?.get(0))
                        .transform(CenterCrop(), RoundedCorners(13))
                        .error(R.drawable.default_recommend_iv)
                        .placeholder(R.drawable.default_recommend_iv)
                        .into(holder.iv_dynamic_cover)
                }

                1 -> {
                    holder.mPlay.visibility = View.VISIBLE
                    Glide.with(holder.itemView.context)
                        .load(recordsBean?.videos?.get(0))
                        .transform(CenterCrop(), RoundedCorners(13))
                        .error(R.drawable.default_recommend_iv)
                        .placeholder(R.drawable.default_recommend_iv)
                        .into(holder.iv_dynamic_cover)
                }

                2 -> {
                    Glide.with(holder.itemView.context)
                        .load("")
                        .transform(CenterCrop(), RoundedCorners(13))
                        .error(R.drawable.default_recommend_iv)
                        .placeholder(R.drawable.default_recommend_iv)
                        .into(holder.iv_dynamic_cover)
                }
            }
            // The click reads recordsBeanList at the position captured at bind time, so it sees
            // the list current at click time. Only a non-empty videos list sets a target class,
            // and any exception from starting the activity is printed.
            holder.mPlay.setOnClickListener {
                try {
                    var inten = Intent()
                    val recordsBean = recordsBeanList[position]
                    inten.putExtra("id", recordsBean.id)
                    inten.putExtra("json", Gson().toJson(recordsBean))
                    if (recordsBean?.videos != null && recordsBean.videos.isNotEmpty() && recordsBean.videos.size > 0) {
                        inten.setClass(
                            holder.itemView.context,
                            PlayerViewListActivity::class.java
                        )
                    }
                    holder.itemView.context.startActivity(inten)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A non-empty videos list opens the player list; anything else, including null, opens
            // topic detail.
            holder.itemView.setOnClickListener {
                try {
                    val inten = Intent()
                    val recordsBean = recordsBeanList[position]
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
            println("--->recordsBean.isLike:${recordsBean.isLike}")
            // Only the exact string "1" counts as liked; for example, null, "" or "0" all give the
            // white heart.
            val res = if (!recordsBean.isLike.isNullOrEmpty() && recordsBean.isLike == "1") {
                holder.itemView.context.resources.getDrawable(R.drawable.iv_red_heart)
            } else {
                holder.itemView.context.resources.getDrawable(R.drawable.iv_white_heart)
            }
            // The heart goes on the left of the count, at its intrinsic size.
            holder.tv_like_count.setCompoundDrawablesWithIntrinsicBounds(res, null, null, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Caches each view once per holder so that binding does not repeat findViewById; every id must
     * exist in item_personoccur.
     */
    inner class PersonOccurHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iv_dynamic_cover: ShapeableImageView = view.findViewById(R.id.iv_dynamic_cover)
        val tv_dynamic_content: TextView = view.findViewById(R.id.tv_dynamic_content)
        val iv_user_logo: ShapeableImageView = view.findViewById(R.id.iv_user_logo)
        val tv_user_name: TextView = view.findViewById(R.id.tv_user_name)
        val mPlay: ImageView = view.findViewById(R.id.mPlay)
        val tv_like_count: TextView = view.findViewById(R.id.tv_like_count)
    }
}
