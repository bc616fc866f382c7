/*
 * Binds topic cards that show a rounded banner image, the category name and a participant count,
 * and opens TalkActivity with the topic's details when a card is tapped. Glide loads the banner,
 * and the bundled default picture serves as thumbnail, placeholder and error image, so a card
 * never stays blank while the URL loads or after it fails.
 */
package com.valrarix.shengqi.circle.adapter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.TextView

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
import com.valrarix.shengqi.circle.bean.TopicRecord

class CategoryPageAdapter : BaseQuickAdapter<TopicRecord, BaseViewHolder>(R.layout.item_recommendtopic) {
    /**
     * Used only for the local thumbnail built in loadTransform, whose corner radius of 12 differs
     * from the 8 applied to the downloaded banner.
     */
    var options: RequestOptions = RequestOptions().transform(CenterCrop(),RoundedCorners(12))
    private fun loadTransform(context: Context, model: Int): RequestBuilder<Drawable> {
            return Glide.with(context)
                .load(model)
                .apply(options)
    }

    override fun convert(holder: BaseViewHolder, item: TopicRecord) {
          try {
              val iv = holder.getView<ImageView>(R.id.iv)
              // The thumbnail request shows the default drawable until bannerUrl arrives; if that
              // load fails, error shows the same drawable.
              Glide.with(holder.itemView.context)
                      .load(item.bannerUrl)
                      .thumbnail(loadTransform(holder.itemView.context, R.drawable.default_recommend_iv))
                      .error(R.drawable.default_recommend_iv)
                      .placeholder(R.drawable.default_recommend_iv)
                      .transform(CenterCrop(),RoundedCorners(8))
                      .into(iv)
              val tvTitle = holder.getView<TextView>(R.id.tv_title)
              val tvPeopleNumber = holder.getView<TextView>(R.id.tv_people_number)
              tvTitle.text = item.topicCategoryName//标题
              // For example, a postNum of 35 shows "35人参与".
              tvPeopleNumber.text = "${item.postNum}人参与"

              holder.itemView.setOnClickListener {
                  val intent = Intent(holder.itemView.context, TalkActivity::class.java)
                  println("-->categorylistbean:" + Gson().toJson(item))
                  // The whole item travels as JSON under categorylistbean, and some fields are
                  // also sent as separate extras. item.id goes out twice, as id and as
                  // topicCategoryId, and type is always the string "1".
                  intent.putExtra("categorylistbean", Gson().toJson(item))
                  intent.putExtra("type", "1")
                  intent.putExtra("topicCategoryName", item.topicCategoryName)
                  intent.putExtra("description", "description")
                  intent.putExtra("postNum", item.postNum)
                  intent.putExtra("bannerUrl", item.bannerUrl)
                  intent.putExtra("id", item.id)
                  intent.putExtra("topicCategoryId", item.id)

                  holder.itemView.context.startActivity(intent)
              }
          }catch (e:Exception){
              e.printStackTrace()
          }
    }
}
