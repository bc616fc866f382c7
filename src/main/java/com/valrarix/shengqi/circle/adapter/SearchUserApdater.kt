/*
 * Lists user records with an avatar, name, fan count and a follow icon. setList replaces the
 * records and redraws everything. The follow icon shows only for unfollowed users; tapping it
 * reports the holder's current position and the view to the OnItem callback. Tapping an avatar
 * opens InfomsgActivity for that user unless the user's id matches the logged-in id stored in
 * MMKV. The callback must be set through setOnItem before any follow icon is tapped.
 */
package com.valrarix.shengqi.circle.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.InfomsgActivity
import com.valrarix.shengqi.circle.bean.TopicRecord
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV
import de.hdodenhof.circleimageview.CircleImageView

class SearchUserApdater : RecyclerView.Adapter<SearchUserApdater.AttentionHolder>() {

     var mlist:ArrayList<TopicRecord> = ArrayList()
     /**
      * Keeps the caller's list itself, not a copy.
      */
     fun setList(list:ArrayList<TopicRecord>){
         this.mlist = list
         notifyDataSetChanged()
     }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttentionHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_attention, parent, false)
        return AttentionHolder(inflate)
    }
    /**
     * lateinit: a follow-icon tap before setOnItem throws, and the click runs outside the bind's
     * try block.
     */
    lateinit var monItem: OnItem

    fun setOnItem(onItem: OnItem){
        this.monItem = onItem
    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    override fun onBindViewHolder(holder: AttentionHolder, position: Int) {
        try {
            val record = mlist.get(position)
            Glide.with(holder.itemView.context).load(record.icon)
               .error(R.drawable.ic_default_avatar)
               .placeholder(R.drawable.ic_default_avatar)
               .into(holder.iv_head)
            //是否显示关注图标
            if (record.isFollow == 0) {
                // isFollow 0 means not yet followed, so the hook icon is shown. Any other value
                // hides it. Both branches are needed because holders are recycled.
                holder.iv_attention.setBackgroundResource(R.drawable.find_icon_hook_n)
                holder.iv_attention.setVisibility(View.VISIBLE);
            } else {
                holder.iv_attention.setVisibility(View.GONE);
            }
            holder.tv_name.text = record.name //设置名称
            // For example, fansNum 3 shows "3个粉丝".
            holder.tv_fan_number.setText(record.fansNum.toString() + "个粉丝"); //粉丝数量

            holder.iv_attention.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View) {
                    // layoutPosition is read at tap time, while the avatar handler uses the record
                    // captured at bind time.
                    monItem.OnITtemClister(holder.layoutPosition, p0)
                }
            })
            //头像点击事件
            holder.iv_head.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Records with a null or empty userId do nothing on an avatar tap.
                    if (!TextUtils.isEmpty(record.userId)){
                        // The ids are compared as numbers, so "007" and a stored "7" count as the
                        // same user.
                        val userId = record.userId.toLong()
                        // With no stored user id the default is "", which parses to null here, so
                        // every avatar then counts as another user's.
                        val loginUserid = MMKV.defaultMMKV().getString(Constact.USERID, "")
                        // Tapping your own avatar does nothing.
                        if (userId != loginUserid?.toLongOrNull()) {
                           val intent = Intent(holder.itemView.context, InfomsgActivity::class.java)
                            intent.putExtra(Constact.USERID,record.userId);
                            // The user id is passed as the record's original string, with
                            // IS_CUR_USER set to false.
                            intent.putExtra("IS_CUR_USER",false)
                            holder.itemView.context.startActivity(intent);
                        }
                    }

                }
            })
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    /**
     * Callback for follow-icon taps, given the adapter position and the tapped view.
     */
    interface OnItem{
        fun OnITtemClister(position:Int,v:View)
    }

    inner class AttentionHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
         var iv_head: CircleImageView = itemView.findViewById(R.id.iv_head)
         var iv_attention: ImageView = itemView.findViewById(R.id.iv_attention)
         var tv_name: TextView = itemView.findViewById(R.id.tv_name)
         var tv_fan_number: TextView = itemView.findViewById(R.id.tv_fan_number)
    }


}
