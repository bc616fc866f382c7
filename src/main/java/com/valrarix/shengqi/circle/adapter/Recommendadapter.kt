/*
 * Shows topic categories as a list of text chips and reports taps by position. setList swaps in a
 * new list and redraws every row. Each bind colours its chip from the bean's isselect flag and
 * sets a click handler that passes the bound position to the listener given through
 * setOnItemClickListener. That listener must be set before the first tap.
 */
package com.valrarix.shengqi.circle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.OnItemClickListener
import com.valrarix.shengqi.circle.bean.TopicHotCategoryListBean

class Recommendadapter : RecyclerView.Adapter<Recommendadapter.RecommendHolder>() {

     var mList:ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean.CategoryListBean> = ArrayList()
     /**
      * Keeps the caller's list object rather than a copy, so later edits to it show only after
      * another notify call.
      */
     fun setList(mList:ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean.CategoryListBean>){
         this.mList = mList
         notifyDataSetChanged()
     }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.adapter_recommend, parent, false)
        return  RecommendHolder(inflate)
    }

   /**
    * lateinit: a tap before setOnItemClickListener has run throws
    * UninitializedPropertyAccessException, and that throw is not inside the bind's try block.
    */
   lateinit var  ItemClickListener:OnItemClickListener
    fun setOnItemClickListener(onItemClickListener:OnItemClickListener){
         this.ItemClickListener=onItemClickListener
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecommendHolder, position: Int) {
        try {
            val bean = mList.get(position)
            holder.textView.setText(bean.topicName)
            // Only the exact string "1" counts as selected; any other value gets the unselected
            // style. Both branches set colour and background because recycled holders keep the
            // last chip's look.
            if(bean.isselect.equals("1")){//选中
                holder.textView.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.colorWhite))
                holder.textView.setBackgroundResource(R.drawable.shape_37ca67_10)
            }else{
                holder.textView.setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.colorTextSub))
                holder.textView.setBackgroundResource(R.drawable.shape_f6f7f9_10)
            }
            holder.itemView.setOnClickListener(View.OnClickListener {
                // Passes the position captured at bind time, not the holder's current position.
                ItemClickListener.onItemClick(position)
            })
        }catch (e:Exception){

        }

    }


    inner class RecommendHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         var textView: TextView = itemView.findViewById(R.id.tv)
    }
}
