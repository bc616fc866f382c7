/*
 * Lists location suggestions from a Baidu map suggestion search and reports taps by position. The
 * host replaces the whole list with setList, which redraws every row. A row with a null or empty
 * key shows the fixed text 不显示位置 in color37CA67 instead of a place name. A tag of "1" marks a row
 * by showing its icon.
 */
package com.valrarix.shengqi.circle.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.sug.SuggestionResult
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.OnItemClickListener
import java.util.ArrayList

class LocationAdapter : RecyclerView.Adapter<LocationAdapter.LocationHolder>() {
    var suggestionInfoList: ArrayList<SuggestionResult.SuggestionInfo> = arrayListOf()

    fun setList(suggestionInfoList: ArrayList<SuggestionResult.SuggestionInfo>) {
        // Holds the caller's list reference, so later changes made by the caller show only after
        // another notify.
        this.suggestionInfoList = suggestionInfoList
        notifyDataSetChanged()
    }

    /**
     * Must be set with setonItemClickListener before the first tap. The click runs outside the
     * bind's try block, so an unset listener throws there.
     */
    lateinit var onItemClickListener: OnItemClickListener

    fun setonItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_location1, parent, false)
        return LocationHolder(view)
    }

    override fun getItemCount(): Int = suggestionInfoList.size


    override fun onBindViewHolder(holder: LocationHolder, position: Int) {
        try {
            if (suggestionInfoList.get(position).key == null || suggestionInfoList.get(position).key?.isEmpty() == true) {
                holder.tv.setText("不显示位置")
                holder.tv.setTextColor(holder.itemView.context.getColor(R.color.color37CA67))
            } else {
                holder.tv.setTextColor(holder.itemView.context.getColor(R.color.black))
                holder.tv.setText(suggestionInfoList.get(position).key)
            }
            if (suggestionInfoList.get(position).tag.equals("1")) {
                holder.iv.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the icon's space in the layout for unmarked
                // rows.
                holder.iv.visibility = View.INVISIBLE
            }
            holder.itemView.setOnClickListener {
                // Reports the position captured when this row was bound.
                onItemClickListener.onItemClick(position)
            }
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
    }

    inner class LocationHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv: TextView = view.findViewById(R.id.tv)
        var iv: ImageView = view.findViewById(R.id.iv)
    }
}
