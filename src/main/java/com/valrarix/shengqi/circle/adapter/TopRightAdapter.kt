/*
 * Shows topic groups, each as a heading above its own nested vertical list of topics drawn by
 * TopRightSonAdapter. Groups whose visibility flag is not "1" shrink to zero size but keep their
 * index. A tap inside a nested list flips that topic's isselect flag on the shared bean, redraws
 * that one nested row, and then reports the pair (group index, topic index) to the
 * DiaOnItemClickListener. That listener is lateinit and must be set before any tap.
 */
package com.valrarix.shengqi.circle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.DiaOnItemClickListener
import com.valrarix.shengqi.base.OnItemClickListener
import com.valrarix.shengqi.circle.bean.TopicHotCategoryListBean

import java.util.ArrayList

class TopRightAdapter : RecyclerView.Adapter<TopRightAdapter.TopRightHolder>() {

    var listBean:ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean> =ArrayList()
    /**
     * Receives two indices: the group position in listBean and the topic position inside that
     * group's topics list.
     */
    lateinit var ItemClickListener: DiaOnItemClickListener

    fun setOnItemClickListener(onItemClickListener: DiaOnItemClickListener) {
        this.ItemClickListener = onItemClickListener
    }
    fun setList(listBean:ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean>){
        this.listBean=listBean
        notifyDataSetChanged()
    }

    inner class TopRightHolder(view: View): RecyclerView.ViewHolder(view) {
        var tv_topicname = view.findViewById<TextView>(R.id.tv_topicname)
        var recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopRightHolder {
        return TopRightHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_topright, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listBean.size
    }

    override fun onBindViewHolder(holder: TopRightHolder, position: Int) {
        try {
            // Layout params are edited and written back, so a holder recycled from a hidden group
            // gets its WRAP_CONTENT size again.
            var layoutParams=holder.itemView.layoutParams
            var itemBean=listBean[position]
            if (itemBean.visibility== "1") {
                layoutParams.width=ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height=ViewGroup.LayoutParams.WRAP_CONTENT
                holder.itemView.visibility=View.VISIBLE
                holder.tv_topicname.text=itemBean.tagName

                // A new layout manager and child adapter are created on every bind. The nested
                // list therefore shows exactly this group's topics, and no state carries over from
                // a recycled holder.
                holder.recyclerView.layoutManager= LinearLayoutManager(holder.itemView.context)
                var adapter=TopRightSonAdapter()
                holder.recyclerView.adapter=adapter
                adapter.setList(itemBean.topics)

                // Toggles the selection state of the clicked topic and reports both indices
                adapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(position1: Int) {
                        // Any value other than "0", including null, becomes "0". For example, "1"
                        // becomes "0" and "0" becomes "1".
                        if( itemBean.topics[position1].isselect=="0") {
                            itemBean.topics[position1].isselect="1"
                        } else {
                            itemBean.topics[position1].isselect="0"
                        }
                        // Only the tapped nested row is rebound, not the whole nested list.
                        adapter.notifyItemChanged(position1)
                        // position is the outer group index captured when this group was bound,
                        // and position1 is the index inside its topics.
                        ItemClickListener.onItemClick(position,position1)
                    }
                })

            } else {
                layoutParams.width=0
                layoutParams.height=0
                holder.itemView.visibility=View.GONE
            }
            holder.itemView. layoutParams=layoutParams
        } catch (e:Exception){
            // An exception is printed twice, as a stack trace and as a tagged message line, and
            // binding stops at the failing step.
            e.printStackTrace()
            println("--->printStackTrace:${e.message}")
        }
    }
}
