/*
 * Lists recommended users. Each row has a circular avatar, a name, a follow button and a
 * horizontal strip of the user's images drawn by a nested RecommendItemAdapter. Binding builds
 * that strip from the record's non-empty image entries and hides it when none are left. Follow
 * taps go to the OnItem set through setOnItem. Avatar taps compare the row's userId with the id
 * stored in MMKV, then either send a broadcast for the user's own account or open InfomsgActivity.
 */
package com.valrarix.shengqi.circle

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.InfomsgActivity
import com.valrarix.shengqi.circle.bean.FollowHotuserRecord
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList

class RecommendAdapter : RecyclerView.Adapter<RecommendAdapter.RecommendHolder>() {
    /**
     * This is the same list object the caller passed to setList; getItemCount reads its size.
     */
    var mlist = arrayListOf<FollowHotuserRecord>()

    fun setList(list: ArrayList<FollowHotuserRecord>) {
        mlist = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendHolder {
        var view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_recommend, parent, false)
        return RecommendHolder(view)

    }

    override fun onBindViewHolder(holder: RecommendHolder, position: Int) {
        try {
            var followHotuserRecord = mlist[position]

            // A new layout manager and nested adapter are made on every bind, so a recycled holder
            // never shows the previous row's images.
            holder.recyclerview.layoutManager =
                LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            var mAdapter = RecommendItemAdapter()

            // This local list shadows the field mlist; only the nested adapter receives it, and
            // the row list is left untouched.
            var mlist = arrayListOf<String>()
            holder.recyclerview.adapter = mAdapter

            // Keeps the non-null, non-empty entries in their order. For example, ["a.jpg", "",
            // "b.jpg"] becomes ["a.jpg", "b.jpg"], and a null imgList leaves the strip empty.
            if (followHotuserRecord.imgList != null) {
                if (followHotuserRecord.imgList.isNullOrEmpty()) {


                } else {
                    if (followHotuserRecord.imgList!!.size > 0) {
                        for (i in followHotuserRecord.imgList!!.indices) {
                            if (followHotuserRecord.imgList?.get(i) != null) {
                                if (followHotuserRecord.imgList?.get(i)?.isNotEmpty()!!) {
                                    var img = followHotuserRecord.imgList?.get(i)
                                    mlist.add(img!!)
                                }
                            }
                        }
                    }

                }
            }
            mAdapter.setList(mlist)
            // GONE rather than INVISIBLE, so rows without images give no space to the strip.
            if (mlist.size > 0) {
                holder.recyclerview.visibility = View.VISIBLE
            } else {
                holder.recyclerview.visibility = View.GONE
            }
            // The default avatar shows while the image loads and when the load fails.
            Glide.with(holder.itemView.context).load(followHotuserRecord?.icon)
                .transform(CircleCrop())
                .placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar)
                .into(holder.iv_head)

            holder.tv_name.setText(followHotuserRecord!!.name)
            // Only isFollow == 0 counts as not followed. Any other value gets the followed style,
            // and that button is also made INVISIBLE, so it keeps its space but cannot be seen.
            if (followHotuserRecord!!.isFollow == 0) {
                holder.tv_follow.setText("去关注")
                holder.tv_follow.visibility = View.VISIBLE
                holder.tv_follow.setTextColor(Color.parseColor("#ffffff"))
                holder.tv_follow.setBackgroundResource(R.drawable.shape_37cb66_24)
            } else {
                holder.tv_follow.setText("已关注")
                holder.tv_follow.visibility = View.INVISIBLE
                holder.tv_follow.setTextColor(Color.parseColor("#333333"))
                holder.tv_follow.setBackgroundResource(R.drawable.shape_f6f7f9_24)
            }

            // Reports the row's current layoutPosition; nothing here changes isFollow or the
            // button text.
            holder.tv_follow.setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View) {
                    monItem?.OnITtemClister(holder.layoutPosition, p0)

                }
            })
            holder.iv_head.setOnClickListener {
                // An empty userId makes the tap do nothing.
                if (TextUtils.isEmpty(followHotuserRecord.userId)) {

                } else {
                    var user_id = followHotuserRecord.userId.toLong()
                    // The stored id falls back to "0"; an empty stored id matches no user. A
                    // non-numeric userId throws NumberFormatException when tapped, outside the
                    // bind try block.
                    var cur_user_id = MMKV.defaultMMKV().getString(Constact.USERID, "0")?.toLongOrNull()
                    // Both ids are compared as Long, so "007" and "7" count as the same user. A
                    // match sends the "vp_three" broadcast instead of opening a profile.
                    if (user_id == cur_user_id) {
                        var intent = Intent("vp_three")
                        holder.itemView.context.sendBroadcast(intent)
                    } else {
                        println("--->followHotuserRecord.userId=${followHotuserRecord!!.userId}")
                        // Passes the id as its original String under Constact.USERID, with
                        // IS_CUR_USER set to false.
                        var intent = Intent(holder.itemView.context, InfomsgActivity::class.java)
                        intent.putExtra(Constact.USERID, followHotuserRecord!!.userId)
                        intent.putExtra("IS_CUR_USER", false)
                        holder.itemView.context.startActivity(intent)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setOnItem(onItem: OnItem) {
        this.monItem = onItem
    }


    inner class RecommendHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iv_head: CircleImageView = view.findViewById(R.id.iv_head)
        var tv_follow: TextView = view.findViewById(R.id.tv_follow)

        var tv_name: TextView = view.findViewById(R.id.tv_name)
        var recyclerview: RecyclerView = view.findViewById(R.id.recyclerview)

    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    /**
     * Must be set through setOnItem before a follow tap, because reading an uninitialized lateinit
     * throws even behind the ?. call.
     */
    lateinit var monItem: OnItem

    interface OnItem {
        fun OnITtemClister(position: Int, view: View)//自定义点击事件
    }
}
