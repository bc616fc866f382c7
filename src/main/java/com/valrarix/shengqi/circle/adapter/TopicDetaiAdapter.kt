/*
 * Shows the topics attached to a post detail as names prefixed with "#". It passes the tapped
 * row's index to the OnItemClickListener, which is lateinit and must be set before rows are
 * tapped. setlist keeps the caller's list object itself and redraws every row.
 */
package com.valrarix.shengqi.circle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.OnItemClickListener
import com.valrarix.shengqi.circle.bean.TopicDetailbean

import java.util.ArrayList

class TopicDetaiAdapter :RecyclerView.Adapter<TopicDetaiAdapter.TopicDetaiHolder>(){

    var categoryList =ArrayList<TopicDetailbean.DataBean.PostTopicListBean>()
    fun setlist(categoryList:ArrayList<TopicDetailbean.DataBean.PostTopicListBean>){
        this.categoryList=categoryList
        notifyDataSetChanged()
    }

    lateinit var ItemClickListener: OnItemClickListener
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.ItemClickListener = onItemClickListener
    }
    inner class TopicDetaiHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv:TextView = view.findViewById(R.id.tv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicDetaiHolder {
        return TopicDetaiHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_topicdetai, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: TopicDetaiHolder, position: Int) {
        try {
            var itemBean=categoryList[position]
            // For example, topicName "cat" shows "#cat". A null topicName would show "#null",
            // because string concatenation turns null into that text.
            holder.tv.text="#"+itemBean.topicName

            // The index passed on is the one captured at bind time.
            holder.itemView.setOnClickListener {
                ItemClickListener.onItemClick(position)
            }
        }catch (e:Exception){
            // Any exception during binding is only printed, and the row keeps whatever it showed
            // before.
            e.printStackTrace()
        }
    }


}
