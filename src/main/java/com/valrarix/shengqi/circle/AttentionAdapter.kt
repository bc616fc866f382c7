/*
 * Shows a list of recommended users, each row with an avatar, a follow-state icon, a name and a
 * fan count. The caller fills it through setList, which swaps in the new list and redraws every
 * row, and gives it a click handler through setOnItem. Tapping the follow icon only reports the
 * row's position and view to that handler, so the follow logic lives with the caller. Tapping the
 * avatar opens InfomsgActivity directly for that user.
 */
package com.valrarix.shengqi.circle

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.InfomsgActivity
import com.valrarix.shengqi.circle.bean.FollowHotuserRecord
import com.valrarix.shengqi.util.Constact

import de.hdodenhof.circleimageview.CircleImageView

class AttentionAdapter : RecyclerView.Adapter<AttentionAdapter.AttentionHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 and no rows are built until setList is called.
     */
    var mlist: ArrayList<FollowHotuserRecord> = ArrayList()

    fun setList(list: ArrayList<FollowHotuserRecord>) {
        // Stores the caller's list itself, so later changes the caller makes to it only appear
        // after another notify call.
        mlist = list
        notifyDataSetChanged()
    }

    /**
     * Must be set through setOnItem before any follow icon is tapped, because the click listener
     * reads it with no check.
     */
    lateinit var monItem: OnItem
    fun setOnItem(onItem: OnItem) {
        monItem = onItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttentionHolder {
        val view:View = LayoutInflater.from(parent.context).inflate(R.layout.item_attention, parent,false)
        return AttentionHolder(view)
    }

    override fun onBindViewHolder(holder: AttentionHolder, position: Int) {
        // Any exception while binding is printed and swallowed, so a bad record leaves that row
        // only partly filled instead of crashing the list.
        try {
            val item = mlist.get(position)
            Glide.with(holder.iv_head.context)
                .load(item.icon)
                .error(R.drawable.default_recommend_iv)
                .placeholder(R.drawable.default_recommend_iv)
                .into(holder.iv_head)

           // A value of 0 shows the unselected hook and 1 the selected hook. A value of 2 hides
           // the icon but keeps its space. Any other value leaves the icon as the recycled holder
           // last had it.
           when (item.isFollow) {
                0 -> {

                    holder.iv_attention.setBackgroundResource(R.drawable.find_icon_hook_n)
                    holder.iv_attention.visibility = View.VISIBLE
                }
                1 -> {

                    holder.iv_attention.setBackgroundResource(R.drawable.find_icon_hook_s)
                    holder.iv_attention.visibility = View.VISIBLE
                }
                2 -> {
                    holder.iv_attention.visibility = View.INVISIBLE
                }
            }

            var name = item.name
            // The name is only set when it is non-empty, and it is trimmed first; otherwise the
            // view keeps its previous text.
            if (name != null && name.length != 0) {
                holder.tv_name.setText(name.trim())
            }
            // For example, a fansNum of 12 shows as "12个粉丝".
            holder.tv_fan_number.setText("${item.fansNum}个粉丝")
            holder.iv_attention.setOnClickListener(View.OnClickListener { v: View? ->
                monItem.OnITtemClister(
                    holder.layoutPosition, v!!
                )
            })
            holder.iv_head.setOnClickListener {
                val intent = Intent(holder.itemView.context, InfomsgActivity::class.java)
                // Uses the item captured at bind time, and IS_CUR_USER is false, so the opened
                // page is treated as another user's profile.
                intent.putExtra(Constact.USERID, item.userId)
                intent.putExtra("IS_CUR_USER", false)
                holder.itemView.context.startActivity(intent)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    inner class AttentionHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iv_head: CircleImageView = view.findViewById(R.id.iv_head)
        var iv_attention: ImageView = view.findViewById(R.id.iv_attention)
        var tv_name: TextView = view.findViewById(R.id.tv_name)
        var tv_fan_number: TextView = view.findViewById(R.id.tv_fan_number)

    }

    interface OnItem {
        public fun OnITtemClister(position: Int, view: View)
    }
}
