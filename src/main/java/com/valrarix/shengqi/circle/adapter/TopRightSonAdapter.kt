/*
 * Lists the topics of one group, each with a title, a participant count and a rounded cover image.
 * Tapping a row opens TalkActivity for that topic. The cover URL is the first entry of bannerUrls,
 * a JSON array string parsed with fastjson2. A null or empty string, or an empty array, leaves the
 * URL empty. While the cover loads, a thumbnail request shows the default drawable with the same
 * crop and rounded corners, so the placeholder and the final image have the same shape.
 */
package com.valrarix.shengqi.circle.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import com.google.gson.Gson
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.OnItemClickListener
import com.valrarix.shengqi.circle.TalkActivity
import com.valrarix.shengqi.circle.bean.TopicHotCategoryListBean

import java.util.ArrayList

class TopRightSonAdapter : RecyclerView.Adapter<TopRightSonAdapter.TopRightHolder>() {

    var listBean: ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean.CategoryListBean> = ArrayList()
    /**
     * Centre crop plus 8-pixel rounded corners, applied to the thumbnail request built in
     * loadTransform.
     */
    var options: RequestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(8))

    fun setList(listBean: ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean.CategoryListBean>) {
        this.listBean=listBean
        notifyDataSetChanged()
    }

    lateinit var ItemClickListener: OnItemClickListener

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.ItemClickListener = onItemClickListener
    }


    inner class TopRightHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv_tltle = view.findViewById<TextView>(R.id.tv_tltle)
        var tv_people = view.findViewById<TextView>(R.id.tv_people)
        var iv_select = view.findViewById<ImageView>(R.id.iv_select)
        var iv = view.findViewById<ImageView>(R.id.iv)
        /**
         * Inside this initializer, view refers to the constructor parameter. The field therefore
         * holds the child with id view, which is used as the divider.
         */
        var view = view.findViewById<View>(R.id.view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopRightHolder {
        return TopRightHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_toprightson, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listBean.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: TopRightHolder, position: Int) {
        try {
            // The divider is hidden above the first item
            if(position==0){
                holder.view.visibility=View.GONE
            } else {
                holder.view.visibility=View.VISIBLE
            }

            var itembean=listBean[position]
            holder.tv_tltle.text=itembean.topicName
            // The selection icon is always hidden in this list, whatever the item's isselect flag
            // says.
            holder.iv_select.visibility=View.GONE
            // The participant count comes before a fixed label, so involvedNum 12 shows as "12"
            // followed by that label.
            holder.tv_people.text="${itembean.involvedNum}人参与"

            // For example, bannerUrls ["a.png","b.png"] gives "a.png", while [] or a null or empty
            // string keeps imgUrl empty.
            var imgUrl=""
            if (!itembean.bannerUrls.isNullOrEmpty()) {
                // parseArray throws on malformed JSON. The catch below then skips both the image
                // load and the click listener for this row.
                var list= JSON.parseArray(itembean.bannerUrls, String::class.java)
                if (list.size > 0) {
                    imgUrl=list[0]
                }
            }

            // The default drawable appears three ways: as the shaped thumbnail while loading, as
            // the placeholder, and as the error image when the load fails.
            Glide.with(holder.itemView.context)
                .load(imgUrl)
                .thumbnail(loadTransform(holder.itemView.context, R.drawable.default_recommend_iv))
                .error(R.drawable.default_recommend_iv)
                .placeholder(R.drawable.default_recommend_iv)
                .transform(CenterCrop(), RoundedCorners(8))
                .into(holder.iv)

            // The item is passed to TalkActivity both whole, serialised with Gson under
            // categorylistbean, and as separate extras. Here id is the topic's own id, and
            // topicCategoryId is its tagId.
            holder.itemView.setOnClickListener {
                println("--->topRightAdapter:${Gson().toJson(itembean)}")
                var intent = Intent(holder.itemView.context, TalkActivity::class.java)
                intent.putExtra("categorylistbean", Gson().toJson(itembean))
                intent.putExtra("type", "1")
                intent.putExtra("topicCategoryName", itembean.topicName)
                intent.putExtra("description", "description")
                intent.putExtra("postNum",itembean.involvedNum)
                intent.putExtra("bannerUrl", itembean.iconUrl)
                intent.putExtra("bannerUrls", itembean.bannerUrls)
                intent.putExtra("id", itembean.id)
                intent.putExtra("topicCategoryId", itembean.tagId)
                holder.itemView.context.startActivity(intent)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds a Glide request for a local drawable resource with options applied. It serves as the
     * thumbnail for the cover load.
     */
    private fun loadTransform(
        context: Context,
        placeholderId: Int
    ): RequestBuilder<Drawable> {
        return Glide.with(context)
            .load(placeholderId)
            .apply(options)
    }
}
