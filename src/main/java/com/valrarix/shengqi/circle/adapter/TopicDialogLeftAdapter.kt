/*
 * Renders the category column of a topic dialog, turning each TopicListBean into a fixed-height
 * text row, or into a zero-size row that is gone when its visibility field is not "1". setList
 * replaces the backing list and redraws every row. The listener must be set with
 * setOnItemClickListener before any visible row is tapped, because the click handler reads it. The
 * caller changes selectedPosition and rebinds to move the highlight color.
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

import java.util.ArrayList

class TopicDialogLeftAdapter : RecyclerView.Adapter<TopicDialogLeftAdapter.TopLeftHolder>() {
    /**
     * Lateinit: a tap before setOnItemClickListener has run throws
     * UninitializedPropertyAccessException. That tap runs outside the try/catch in
     * onBindViewHolder, so the catch does not stop it.
     */
    lateinit var ItemClickListener: OnItemClickListener
    /**
     * Index of the row drawn in the highlight color. It starts at the first row.
     */
    var selectedPosition = 0
    var listBean: ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean> =
        ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean>()

    fun setList(listBean: ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean>) {
        // Keeps the caller's list by reference, so later edits to it appear only after another
        // notify call.
        this.listBean = listBean
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        ItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopLeftHolder = TopLeftHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_topleft, parent, false)
    )

    override fun getItemCount(): Int = listBean.size

    override fun onBindViewHolder(holder: TopLeftHolder, position: Int) {
        try {
            // These params are changed in place and assigned back at the end, so the new row size
            // takes effect.
            val layoutParams = holder.itemView.getLayoutParams()

            val bean = listBean[position]
            // Only the string "1" shows the row. Any other value collapses it.
            if (bean.visibility.equals("1")) {
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
                // The 120 is in pixels, not dp, so the row's physical height changes with screen
                // density.
                layoutParams.height = 120
                holder.itemView.visibility = View.VISIBLE
                holder.tv_left.text = bean.tagName

                if (selectedPosition == position) {
                    holder.tv_left.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.color37CB66
                        )
                    )
                } else {
                    holder.tv_left.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.colorTextMain
                        )
                    )
                }

                holder.itemView.setOnClickListener {
                    // Reports the position that was captured when this row was bound.
                    ItemClickListener.onItemClick(position)
                }


            } else {
                // hidden categories collapse to zero size
                layoutParams.width = 0
                layoutParams.height = 0
                // Both branches set visibility and size, because a recycled holder may still carry
                // the other state from its previous item.
                holder.itemView.visibility = View.GONE
            }
            holder.itemView.layoutParams = layoutParams
        } catch (e: java.lang.Exception) {
            // A failed bind, such as a missing layout params object, is only logged and leaves the
            // row as the earlier bind left it.
            e.printStackTrace()
        }
    }

    inner class TopLeftHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv_left: TextView = view.findViewById(R.id.tv_left)
    }
}
