/*
 * Renders the topic groups of the dialog, giving each visible category row its name and a nested
 * vertical list of its topics drawn by TopicDialogRightSonAdapter. Tapping a nested topic flips
 * that topic's isselect between "0" and "1" in the bean data. It then rebinds only that nested row
 * and reports the category and topic indices to DiaOnItemClickListener. The flip writes into the
 * list passed to setList, so the selection survives rebinding. Categories whose visibility is not
 * "1" collapse to a zero-size row that is gone.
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

class TopicDialogRightAdapter : RecyclerView.Adapter<TopicDialogRightAdapter.TopRightHolder>() {

    /**
     * Lateinit: it must be set before any nested topic is tapped, or the toggle handler throws
     * after flipping the value.
     */
    lateinit var ItemClickListener: DiaOnItemClickListener

    var listBean: ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean> =
        ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean>()

    fun setList(listBean: ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean>) {
        // Stored by reference, so the selection toggles below change this same list that the
        // caller holds.
        this.listBean = listBean
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: DiaOnItemClickListener) {
        ItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopRightHolder = TopRightHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_topright, parent, false)
    )

    override fun getItemCount(): Int = listBean.size

    override fun onBindViewHolder(holder: TopRightHolder, position: Int) {
        try {
            val layoutParams = holder.itemView.layoutParams

            val bean = listBean[position]
            if (bean.visibility.equals("1")) {
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
                // WRAP_CONTENT lets the row grow tall enough to hold the whole nested topic list.
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT
                holder.itemView.visibility = View.VISIBLE

                holder.tv_topicname.text = bean.tagName

                // Each bind creates a new layout manager and a new child adapter, replacing
                // whatever the recycled holder held before.
                holder.recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context)
                val topRightSonAdapter = TopicDialogRightSonAdapter()
                holder.recyclerView.adapter = topRightSonAdapter

                topRightSonAdapter.setList(bean.topics)

                // toggles the topic's selection and reports category and topic index
                topRightSonAdapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(index: Int) {
                        // Only "0" counts as unselected. For example "0" becomes "1", while "1" or
                        // any other value becomes "0".
                        if ((bean.topics[index].isselect) == "0") {
                            bean.topics[index].isselect = "1";
                        } else {
                            bean.topics[index].isselect = "0";
                        }
                        // Rebinds just the tapped child row so its check mark updates, without
                        // redrawing the whole category.
                        topRightSonAdapter.notifyItemChanged(index)
                        // position is the category index captured at bind time, and index is the
                        // topic's place in bean.topics.
                        ItemClickListener.onItemClick(position, index)
                    }
                })

            } else {
                layoutParams.width = 0
                layoutParams.height = 0
                holder.itemView.visibility = View.GONE
            }
            // Assigning the params back makes the row lay out again at its new size.
            holder.itemView.layoutParams = layoutParams
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            // Also writes the message to standard output next to the stack trace.
            System.out.println("--->printStackTrace:" + e.message)
        }
    }

    inner class TopRightHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv_topicname: TextView
        var recyclerView: RecyclerView

        init {
            tv_topicname = view.findViewById(R.id.tv_topicname)
            recyclerView = view.findViewById(R.id.recyclerView)
        }
    }
}
