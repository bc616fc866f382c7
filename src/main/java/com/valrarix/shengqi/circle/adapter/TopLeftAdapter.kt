/*
 * Shows a vertical list of topic categories as single text rows. The caller supplies the list
 * through setList and chooses the highlighted row by writing selectedPosition. Rows whose
 * visibility flag is not "1" stay in the adapter but shrink to zero size, so each row position
 * still matches its index in listBean. A tap passes the row index to the OnItemClickListener,
 * which must be set before any row is tapped because the field is lateinit.
 */
package com.valrarix.shengqi.circle.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.OnItemClickListener
import com.valrarix.shengqi.circle.bean.TopicHotCategoryListBean

import java.util.ArrayList

class TopLeftAdapter : RecyclerView.Adapter<TopLeftAdapter.TopLeftHolder>() {

    var listBean: ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean> = ArrayList()
    /**
     * Index of the highlighted row. Changing it does not notify the adapter, so the caller must
     * trigger a rebind for the colour to move.
     */
    var selectedPosition=0

    /**
     * Keeps the caller's list object itself and redraws every row.
     */
    fun setList(listBean: ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean>) {
        this.listBean = listBean
        notifyDataSetChanged()
    }

    lateinit var ItemClickListener: OnItemClickListener

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.ItemClickListener = onItemClickListener
    }

    inner class TopLeftHolder(view: View) : RecyclerView.ViewHolder(view) {

        var tv_left = view.findViewById<TextView>(R.id.tv_left)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopLeftHolder {
        return TopLeftHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_topleft, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listBean.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TopLeftHolder, position: Int) {
        try {
            // The holder's layout params are edited in place and assigned back at the end, because
            // a recycled holder may still carry the 0x0 size of a hidden row.
            var layoutParams=holder.itemView.layoutParams
            var item=listBean[position]
            if (item.visibility== "1") {
                layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT
                // LayoutParams sizes are raw pixels, so this is 120 px, not dp.
                layoutParams.height=120
                holder.itemView.visibility=View.VISIBLE
                // The first entry is always shown as the hot-recommendation category
                if (position == 0) {
                    holder.tv_left.text="热门推荐"
                } else {
                    holder.tv_left.text=item.tagName
                }

                // Each visible row is recoloured on every bind, so a recycled view never keeps
                // another row's highlight.
                if(selectedPosition==position){
                    holder.tv_left.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.color37CB66))
                }else{
                    holder.tv_left.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.colorTextMain))
                }

                holder.itemView.setOnClickListener {
                    ItemClickListener.onItemClick(position)
                }
            } else {
                // Hidden rows are sized 0x0 as well as GONE, so they take no space while still
                // counting in getItemCount.
                layoutParams.width=0
                layoutParams.height=0
                holder.itemView.visibility=View.GONE
            }
            holder.itemView. layoutParams=layoutParams
        } catch (e:Exception){
            e.printStackTrace()
        }
    }


}
