/*
 * Shows a list of user records, each with an avatar loaded by Glide and a name. Tapping a row
 * opens InfomsgActivity for that user's id. setList swaps in the caller's list and redraws every
 * row.
 */
package com.valrarix.shengqi.mine.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.InfomsgActivity
import com.valrarix.shengqi.mine.bean.Blacklistbean.DataBean.RecordsBean
import com.valrarix.shengqi.util.Constact

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList

class BlockListAdapter : RecyclerView.Adapter<BlockListAdapter.BlockLisHolder>() {
    var recordsBeanList: ArrayList<RecordsBean> = arrayListOf();
    /**
     * Keeps the caller's list object itself rather than a copy. notifyDataSetChanged then rebinds
     * all rows, since no per-item changes are computed.
     */
    fun setList(recordsBeanList: ArrayList<RecordsBean>) {
        this.recordsBeanList = recordsBeanList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockLisHolder {
        return BlockLisHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_blocklist, parent, false)
        );
    }


    override fun getItemCount(): Int {
        return recordsBeanList.size
    }

    override fun onBindViewHolder(holder: BlockLisHolder, position: Int) {
        try {
            val recordsBean: RecordsBean = recordsBeanList.get(position)
            // The default head image shows while the icon loads and also when it fails or is null.
            Glide.with(holder.itemView.context)
                .load(recordsBean.icon)
                .placeholder(R.drawable.iv_default_head)
                .error(R.drawable.iv_default_head)
                .into(holder.circleimageview);

            holder.tv_name.text = recordsBean.name


            // The listener is set again on every bind, so a recycled row opens the user of its
            // current record.
            holder.itemView.setOnClickListener {
                val intent = Intent(holder.itemView.context, InfomsgActivity::class.java)
                intent.putExtra(Constact.USERID, recordsBean.id)
                holder.itemView.context.startActivity(intent)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    inner class BlockLisHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder and reused across binds.
         */
        val circleimageview: CircleImageView = view.findViewById(R.id.circleimageview);
        val tv_name: TextView = view.findViewById(R.id.tv_name);
    }
}
