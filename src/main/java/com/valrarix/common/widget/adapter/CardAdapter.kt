/*
 * Shows user posts as cards in a RecyclerView. setlist swaps in the whole backing list and redraws
 * every row. Each bind fills the text, avatar and a cover chosen by file type, then wires a tap
 * that opens either a video player list screen or a topic detail screen. The tapped post reaches
 * that screen as an id extra plus the full record serialized to JSON with Gson.
 */
package com.valrarix.common.widget.adapter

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
import com.valrarix.common.widget.bean.ListOfOtherUserBean
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.PlayerViewListActivity
import com.valrarix.shengqi.circle.TopicDetailActivity

class CardAdapter  : RecyclerView.Adapter<CardAdapter.CardHolder>() {

    /**
     * Starts empty, so no rows show until setlist is called.
     */
    var recordsBeanlist = arrayListOf<ListOfOtherUserBean.DataBean.RecordsBean>()

    /**
     * Keeps the caller's list itself, not a copy, so the caller and the adapter share one list;
     * notifyDataSetChanged then rebinds every visible row.
     */
    public fun setlist(recordsBeanlist : ArrayList<ListOfOtherUserBean.DataBean.RecordsBean>) {
        this.recordsBeanlist = recordsBeanlist;
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        // 在视图创建的时候被执行
        val viewHolder: CardHolder = CardHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_card, parent, false)
        )
        return viewHolder
    }

    override fun getItemCount(): Int {
        return recordsBeanlist.size
    }

    /**
     * Any exception raised here is only printed. An empty images or videos list gives the fallback
     * cover. After an exception the row keeps whatever a recycled holder showed before.
     */
    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        //直接从集合中取出数据，给控件赋值
        try {

            var  bean : ListOfOtherUserBean.DataBean.RecordsBean = recordsBeanlist.get(position)

            holder.tv_dynamic_content.text = bean.getContent()
            holder.tv_user_name.text = bean.getUserName()
            holder.tv_like_count.text = bean.getLikeNum().toString()

            // The play icon is hidden first on every bind because holders are recycled; only the
            // video branch shows it again, so a reused holder does not carry over the icon from a
            // video row.
            holder.mPlay.setVisibility( View.GONE )

            Glide.with( holder.itemView.context )
                .load(bean.getUserIcon())
                .error( R.drawable.ic_default_avatar )
                .placeholder( R.drawable.ic_default_avatar )
                .into( holder.iv_userhead )


            // Type 0 loads the first image, 1 loads the first video entry and shows the play icon,
            // and 2 loads an empty string so the fallback cover appears; any other value leaves
            // the cover untouched, so a recycled holder keeps its previous picture. RoundedCorners
            // takes a radius of 13 pixels.
            when (bean.getFileType()) {

                0 -> {
                    // 图片
                    Glide.with( holder.itemView.context )
                        .load(bean.getImages()?.getOrNull(0))
                        .transform(CenterCrop(), RoundedCorners(13) )
                        .error( R.drawable.default_recommend_iv )
                        .placeholder( R.drawable.default_recommend_iv )
                        .into( holder.iv_dynamic_cover )
                }

                1 ->{
                    // 视频
                    holder.mPlay.setVisibility( View.VISIBLE )

                    Glide.with( holder.itemView.context )
                        .load(bean.getVideos()?.getOrNull(0))
                        .transform(CenterCrop(), RoundedCorners(13) )
                        .error( R.drawable.default_recommend_iv )
                        .placeholder( R.drawable.default_recommend_iv )
                        .into( holder.iv_dynamic_cover )

                }

                2 ->{
                    Glide.with( holder.itemView.context )
                        .load("")
                        .transform(CenterCrop(), RoundedCorners(13) )
                        .error( R.drawable.default_recommend_iv )
                        .placeholder( R.drawable.default_recommend_iv )
                        .into( holder.iv_dynamic_cover )


                }

            }

            // 设置点击事件

            holder.itemView.setOnClickListener(  fun(view: View?) {
                // The listener captures this bind's bean, so each rebind replaces it with one for
                // the row's current record.
                try {

                    val  intent =  Intent()
                    intent.putExtra("id", bean.getId());
                    // The target screen receives both the id and the full record as a JSON string,
                    // under the keys id and json.
                    intent.putExtra("json", Gson().toJson(bean));


                    // Routing follows the videos list, not the file type: a post with at least one
                    // video opens the player list screen, while a null or empty list opens topic
                    // detail.
                    if ( (bean.getVideos()?.isNotEmpty() ?:false) && bean.getVideos().size > 0  ){

                        intent.setClass( holder.itemView.context , PlayerViewListActivity::class.java )

                    }else{

                        intent.setClass( holder. itemView.context , TopicDetailActivity::class.java )

                    }

                    // A failure while starting the screen is only printed, and the tap then does
                    // nothing.
                    holder.itemView.context.startActivity( intent )

                } catch (e1: java.lang.Exception) {
                    e1.printStackTrace()
                }
            })

        } catch ( e: java.lang.Exception) {
            e.printStackTrace();
        }

    }

    /**
     * Looks up each child view once when the holder is created, so every bind reuses these
     * references instead of searching the layout again.
     */
    inner class CardHolder(view: View) : RecyclerView.ViewHolder(view){
        // 视图创建的时候，用于记录一下视图

        var tv_dynamic_content: TextView = view.findViewById(R.id.tv_dynamic_content)
        var tv_user_name: TextView = view.findViewById(R.id.tv_user_name)
        val iv_dynamic_cover: ShapeableImageView = view.findViewById(R.id.iv_dynamic_cover)
        var iv_userhead: ShapeableImageView = view.findViewById(R.id.iv_userhead)
        var tv_like_count: TextView = view.findViewById(R.id.tv_like_count)

        val mPlay: ImageView = view.findViewById(R.id.mPlay)

    }

}
