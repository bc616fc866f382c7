/*
 * Shows picked media as a grid of rounded thumbnails, each with a delete icon. setList swaps in
 * the caller's list and redraws everything. For each cell, onBindViewHolder chooses between a
 * thumbnail and an add placeholder, and any entry whose realPath is empty becomes the placeholder.
 * Cell taps and delete taps both go to the OnItemClick set through setOnItem, which has to be
 * called before the first tap.
 */
package com.valrarix.shengqi.circle

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.entity.LocalMedia
import com.makeramen.roundedimageview.RoundedImageView
import com.valrarix.shengqi.R
import com.valrarix.shengqi.util.GlideUtils
import java.util.ArrayList

class PublishAdapter : RecyclerView.Adapter<PublishAdapter.PublishHolder>() {

    /**
     * This is the same list object passed to setList, not a copy, so getItemCount reads it
     * directly.
     */
    var mlist = arrayListOf<LocalMedia>()

    fun setList(list: ArrayList<LocalMedia>) {
        mlist = list
        notifyDataSetChanged()

    }

    fun setOnItem(onItemClick: OnItemClick) {
        this.monItemClick = onItemClick

    }

    /**
     * Reading this before setOnItem throws UninitializedPropertyAccessException, and both click
     * listeners read it on every tap.
     */
    lateinit var monItemClick: OnItemClick


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PublishHolder {
        var view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_publish, parent, false)
        return PublishHolder(view)
    }

    override fun onBindViewHolder(holder: PublishHolder, position: Int) {
        try {
            // Index 9 hides both views, and every other index sets them back to visible. The reset
            // matters because a recycled holder keeps the visibility from its last binding.
            if (position == 9) {
                holder.iv_delete.visibility = View.GONE
                holder.iv.visibility = View.GONE
            } else {
                holder.iv_delete.visibility = View.VISIBLE
                holder.iv.visibility = View.VISIBLE
            }
            // TextUtils.isEmpty treats null and "" alike, so either one shows the plus icon with
            // no delete button.
            if (TextUtils.isEmpty(mlist[position].realPath)) {
                holder.iv_delete.visibility = View.GONE
                holder.iv.setImageResource(R.drawable.find_icon_jia)
            } else {
                GlideUtils.glideImage1(holder.iv, mlist[position].realPath, 13)
            }
            // layoutPosition is read at tap time, not captured at bind time, so the index stays
            // correct after items shift.
            holder.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    p0?.let {
                        Log.v("--->answersAskAdapter", "layoutPosition=${holder!!.layoutPosition}")
                        monItemClick!!.Click(holder.itemView, holder.layoutPosition)
                    }
                }
            })
            holder.iv_delete.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    p0?.let {
                        monItemClick!!.delete(holder!!.itemView, holder!!.layoutPosition)
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    inner class PublishHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iv: RoundedImageView = view.findViewById(R.id.iv)
        var iv_delete: ImageView = view.findViewById(R.id.iv_delete)
    }

    interface OnItemClick {
        //这是点击回调接口，后面会在item中设置监听时调用，我直接给他起了Click这个名字。
        fun Click(view: View, position: Int)//自定义点击事件
        fun delete(view: View, position: Int)//自定义点击事件
    }
}
