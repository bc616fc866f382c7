/*
 * Renders each topic inside a category: its title, its participant count, a check mark when
 * isselect is "1", and a center-cropped, rounded banner loaded with Glide. The banner URL is the
 * first entry of bannerUrls parsed as a JSON string array. When bannerUrls is null, empty or an
 * empty array, Glide is given an empty string. A tap only reports the row position. The owning
 * adapter flips isselect and calls notifyItemChanged, which rebinds the row with its new check
 * state.
 */
package com.valrarix.shengqi.circle.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.OnItemClickListener
import com.valrarix.shengqi.circle.bean.TopicHotCategoryListBean

import java.util.ArrayList

class TopicDialogRightSonAdapter : RecyclerView.Adapter<TopicDialogRightSonAdapter.TopRightHolder>() {

    /**
     * Lateinit: it is set by the owning adapter right after it creates this adapter.
     */
    lateinit var ItemClickListener: OnItemClickListener
    var listBean: ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean.CategoryListBean> =
        ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean.CategoryListBean>()

    fun setList(listBean: ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean.CategoryListBean>) {
        this.listBean = listBean
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        ItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopRightHolder = TopRightHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_toprightson, parent, false)
    )

    override fun getItemCount(): Int = listBean.size

    /**
     * Shared by loadTransform, so the thumbnail is cropped and rounded by 8 pixels just like the
     * main image.
     */
    var options = RequestOptions().transform(CenterCrop(), RoundedCorners(8))
    override fun onBindViewHolder(holder: TopRightHolder, position: Int) {

        try {

            // the first row has no divider
            if (position == 0) {
                // Both branches set visibility, because a recycled holder may have been the first
                // row before.
                holder.view.visibility = View.GONE
            } else {
                holder.view.visibility = View.VISIBLE
            }

            val bean = listBean[position]
            holder.tv_tltle.text = bean.topicName
           // Only "1" shows the check mark. Every other value hides it.
           if(bean.isselect=="1"){
               holder.iv_select.visibility = View.VISIBLE
           }else{
               holder.iv_select.visibility = View.GONE
           }
            // For example, an involvedNum of 12 gives "12人参与".
            holder.tv_people.text = bean.involvedNum.toString() + "人参与"

            var topicImg=""

            if(!bean.bannerUrls.isNullOrEmpty()){
                // For example, ["a.jpg","b.jpg"] yields "a.jpg". Input that is not an array
                // throws, and the catch below then skips the image load and the click listener for
                // this bind.
                val urlList = JSON.parseArray(bean.bannerUrls, String::class.java)
                if(urlList.size>0){
                    topicImg = urlList[0]
                }

            }


            Glide.with(holder.itemView.context).load(topicImg)
                .thumbnail(loadTransform(holder.itemView.context, R.drawable.default_recommend_iv))
                .error(R.drawable.default_recommend_iv)
                .placeholder(R.drawable.default_recommend_iv)
                .transform(CenterCrop(), RoundedCorners(8))
                .into(holder.iv)

            holder.itemView.setOnClickListener {
                // Reports the position captured at bind time. The parent maps it to bean.topics.
                ItemClickListener.onItemClick(position)
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun loadTransform(context: Context, placeholderId: Int): RequestBuilder<Drawable> {
        // Builds the thumbnail request from a drawable resource ID instead of a URL.
        return Glide.with(context).load(placeholderId).apply(options)
    }

    inner class TopRightHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv_tltle: TextView
        var tv_people: TextView
        var iv_select:ImageView
        var iv:ImageView
        var view:View

        init {
            tv_tltle = view.findViewById(R.id.tv_tltle)
            tv_people = view.findViewById(R.id.tv_people)
            iv_select = view.findViewById(R.id.iv_select)
            iv = view.findViewById(R.id.iv)
            // this. is needed because the constructor parameter view hides the property inside
            // init.
            this.view = view.findViewById(R.id.view)
        }
    }

}
