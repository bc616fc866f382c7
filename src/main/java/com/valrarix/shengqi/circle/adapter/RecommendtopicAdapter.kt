/*
 * Binds hot topic categories into cards with an image, a title and a participant count, and opens
 * TalkActivity when a card is tapped. The image path is the first entry of bannerUrls, which holds
 * a JSON array of strings parsed with fastjson2. Glide shows a rounded default drawable as the
 * thumbnail while the real image loads, and uses the same drawable on error. The tap hands
 * TalkActivity the whole item as Gson JSON plus several fields as separate extras. Any exception
 * during binding is printed and leaves the row partly bound.
 */
package com.valrarix.shengqi.circle.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson2.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.valrarix.shengqi.R
import com.valrarix.shengqi.circle.TalkActivity
import com.valrarix.shengqi.circle.bean.TopicHotCategoryListBean

class RecommendtopicAdapter : BaseQuickAdapter<TopicHotCategoryListBean.DataBean.HotCategoryListBean, BaseViewHolder>(R.layout.item_recommendtopic) {

    /**
     * Applied only to the thumbnail request built by loadTransform, with corner radius 12; the
     * main image uses radius 8.
     */
    var options: RequestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(12))

    override fun convert(
        holder: BaseViewHolder,
        item: TopicHotCategoryListBean.DataBean.HotCategoryListBean
    ) {
        try {
            val iv = holder.getView<ImageView>(R.id.iv)
            // The path stays empty when bannerUrls is null, is "", or parses to an empty array
            // such as "[]".
            var path = ""
            if (null != item.bannerUrls) {
                if (item.bannerUrls.isNotEmpty()) {
                    // Text that is not valid JSON makes parseArray throw, so the title, count and
                    // click handler are not set for that row.
                    val paths = JSON.parseArray(item.bannerUrls, String::class.java)
                    if (paths.size > 0) {
                        // For example, ["a.jpg","b.jpg"] yields a.jpg; later entries are ignored.
                        path = paths[0]
                    }

                }
            }
            //图片加载
            Glide.with(holder.itemView.context).load(path).thumbnail(
                loadTransform(
                    holder.itemView.context,
                    R.drawable.default_recommend_iv
                )
            )
                .error(R.drawable.default_recommend_iv)
                .placeholder(R.drawable.default_recommend_iv)
                .transform(CenterCrop(), RoundedCorners(8))
                .into(iv)
            //标题
            val tv_title = holder.getView<TextView>(R.id.tv_title)
            tv_title.text = item.topicName

            //参与人数
            val tv_people_number = holder.getView<TextView>(R.id.tv_people_number)
            // For example, involvedNum 25 shows "25人参与".
            tv_people_number.text = item.involvedNum.toString()+"人参与"


            holder.itemView.setOnClickListener(View.OnClickListener {
                val gson = Gson()
                Log.v("--->TalkActivity", "gson=" + gson.toJson(item))
                val intent =
                    Intent(holder.itemView.context, TalkActivity::class.java)
                // The full item goes across as JSON, and the separate extras duplicate some of its
                // fields.
                intent.putExtra("categorylistbean", gson.toJson(item))
                intent.putExtra("type", "1")
                intent.putExtra(
                    "topicCategoryName",
                    item.topicCategoryName
                )
                intent.putExtra("description", item.description)
                // postNum carries involvedNum, which is the participant count shown on the card.
                intent.putExtra("postNum", item.involvedNum)
                intent.putExtra("bannerUrl", item.bannerUrl)
                intent.putExtra("bannerUrls", item.bannerUrls)
                intent.putExtra("id", item.id)
                // Both "id" and "topicCategoryId" carry the same item.id.
                intent.putExtra("topicCategoryId", item.id)
                holder.itemView.context.startActivity(intent)
            })
        }catch (e:Exception){
            // Errors are only printed, so a failing row still shows whatever was set before the
            // throw.
            e.printStackTrace()
            System.out.println("--->RecommendtopicAdapter:"+e.message)
        }

    }

    /**
     * 加载 图片
     */
    private fun loadTransform(context: Context, placeholderId: Int): RequestBuilder<Drawable> {
        //获取RequestManager
        return Glide.with(context).load(placeholderId).apply(options)
    }
}
