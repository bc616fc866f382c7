/*
 * Shows a list of image strings as thumbnails and passes each string straight to Glide as the load
 * model. setList swaps in the caller's list and redraws all cells.
 */
package com.valrarix.shengqi.circle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.valrarix.shengqi.R
import java.util.ArrayList

class RecommendItemAdapter : RecyclerView.Adapter<RecommendItemAdapter.RecommendItemHolder>() {

    var mlist = arrayListOf<String>()

    fun setList(list: ArrayList<String>) {
        mlist = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendItemHolder {

        var view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_item_recommend, parent, false)
        return RecommendItemHolder(view


        )
    }

    override fun onBindViewHolder(holder: RecommendItemHolder, position: Int) {
        try {
            // CenterCrop runs before RoundedCorners(13), whose radius is in pixels. That way the
            // corners are rounded on the already cropped image rather than cut away by a later
            // crop.
            Glide.with(holder.itemView.context)
                .load(mlist[position])
                .transform(
                    CenterCrop(),
                    RoundedCorners(13)
                )
                .into(
                    holder.iv
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return mlist.size
    }

    inner class RecommendItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        var iv: AppCompatImageView = view.findViewById(R.id.iv)

    }

}
