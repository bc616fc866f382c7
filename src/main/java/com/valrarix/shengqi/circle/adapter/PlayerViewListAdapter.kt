/*
 * Shows a vertical list of posts from a list of RecordsDTO, with one row per post holding the
 * author, the text, an optional topic chip and a PlayerView. setdata swaps in a new list and
 * rebinds every row. onBindViewHolder fills in the text and wires up taps: a topic tap opens
 * PublishActivity for the first topic, and a comments tap is reported through the click listener.
 * Both listeners are lateinit, so the matching setter must run before a user can tap a comments
 * view.
 */
package com.valrarix.shengqi.circle.adapter

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView

import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.OnItemClickListener
import com.valrarix.shengqi.base.OnItemShareListener
import com.valrarix.shengqi.circle.PublishActivity
import com.valrarix.shengqi.circle.bean.VideoListBean.DataDTO.RecordsDTO

import java.util.ArrayList

class PlayerViewListAdapter : RecyclerView.Adapter<PlayerViewListAdapter.VideoListHolder>() {

    var recordsDTOList = arrayListOf<RecordsDTO>()
    lateinit var monItemClickListener: OnItemClickListener
    lateinit var monItemShareListener:OnItemShareListener
    fun setdata(list:ArrayList<RecordsDTO>){
        // Stores the caller's list itself rather than a copy, so later changes to that list show
        // up at the next bind.
        recordsDTOList = list
        notifyDataSetChanged()
    }

    fun setOnItemShareListener(onItemShareListener: OnItemShareListener){
        monItemShareListener = onItemShareListener
    }
    fun setonitemclicklistener(onItemClickListener: OnItemClickListener){
        monItemClickListener = onItemClickListener
    }

    inner class VideoListHolder : RecyclerView.ViewHolder {
        var tv_author: TextView
        var tv_content: TextView
        var tv_comments: TextView
        var ctl_topic: ConstraintLayout
        var tv_topic: TextView
        var styledplayerview:PlayerView
        constructor(view: View) : super(view) {

            tv_author = view.findViewById(R.id.tv_author)
            tv_content = view.findViewById(R.id.tv_content)
            tv_comments = view.findViewById(R.id.tv_comments)
            ctl_topic = view.findViewById(R.id.ctl_topic)
            tv_topic = view.findViewById(R.id.tv_topic)
            styledplayerview = view.findViewById(R.id.styledplayerview)
        }

    }

    /**
     * Each row inflates item_playerviewlist without attaching it to the parent, because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewListAdapter.VideoListHolder {


        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_playerviewlist, parent, false)
        return VideoListHolder(view)

    }

    override fun getItemCount(): Int {
        return recordsDTOList.size
    }
    override fun onBindViewHolder(holder: VideoListHolder, position: Int) {

        try {
            holder.itemView.tag = position

            val recordsDTO = recordsDTOList.get(position)

            // Concatenating with an empty string turns a null name or content into the text "null"
            // instead of throwing.
            holder.tv_author.text = "" + recordsDTO.userName

            holder.tv_content.text = "" + recordsDTO.content

            // Only the first topic is shown and opened. A null or empty topic list hides the chip.
            if (recordsDTO.postTopicList != null && recordsDTO.postTopicList.size > 0) {

                holder.ctl_topic.visibility = View.VISIBLE
                holder.tv_topic.text = recordsDTO.postTopicList[0].topicName

                holder.ctl_topic.setOnClickListener {

                    var intent = Intent(holder.itemView.context, PublishActivity::class.java)
                    intent.putExtra("topicId", recordsDTO.postTopicList[0].topicId)
                    intent.putExtra("topicCategoryId", recordsDTO.postTopicList[0].topicId)
                    holder.itemView.context.startActivity(intent)
                }
            } else {
                holder.ctl_topic.visibility = View.GONE
            }


            // The lambda captures the position from this bind, not a live adapter position. It
            // also runs outside the try, so an unset listener throws when the view is tapped.
            holder.tv_comments.setOnClickListener {

                monItemClickListener.onItemClick(position)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.v("--->PlayerViewListAdapter", "Exception=" + e.message)
        }
    }



}
