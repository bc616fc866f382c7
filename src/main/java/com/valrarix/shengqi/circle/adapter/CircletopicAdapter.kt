/*
 * Binds hot topics as rows with a topic name and a join button. Tapping the name opens
 * TalkActivity with the topic serialized as JSON. Tapping join opens PublishActivity only when the
 * MMKV login flag is true; otherwise it shows a login toast. Each bind sets both click listeners
 * again, so each listener captures the current item.
 */
package com.valrarix.shengqi.circle.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.valrarix.shengqi.R
import com.valrarix.shengqi.circle.PublishActivity
import com.valrarix.shengqi.circle.TalkActivity
import com.valrarix.shengqi.circle.bean.HotCategoryyTopic
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV

class CircletopicAdapter : BaseQuickAdapter<HotCategoryyTopic, BaseViewHolder>(R.layout.item_circle_topic) {
    override fun convert(holder: BaseViewHolder, item: HotCategoryyTopic) {
        try {
            val tv_join = holder.getView<TextView>(R.id.tv_join)
            val tv_topic_name = holder.getView<TextView>(R.id.tv_topic_name)
            tv_topic_name.text = item.topicName
            val imageView = holder.getView<View>(R.id.view)
            // The view with id view is hidden only on the row at position 0 and shown on every
            // other row; the position is read at bind time.
            if (holder.layoutPosition == 0){
                imageView.visibility = View.GONE
            }else{
                imageView.visibility = View.VISIBLE
            }
            tv_topic_name.setOnClickListener {
                val intent = Intent(holder.itemView.context, TalkActivity::class.java)
                println("-->categorylistbean:" + Gson().toJson(item))
                intent.putExtra("categorylistbean", Gson().toJson(item))
                intent.putExtra("type", "1")
                intent.putExtra("topicCategoryName", item.topicName)
                intent.putExtra("description", "description")
                // topicId fills both id and topicCategoryId; unlike CategoryPageAdapter, no
                // postNum or bannerUrl extras are sent.
                intent.putExtra("id", item.topicId)
                intent.putExtra("topicCategoryId", item.topicId)
                holder.itemView.context.startActivity(intent)
            }
            tv_join.setOnClickListener {
                 // The flag is read on each tap, so a login or logout takes effect without
                 // rebinding; a missing key counts as logged out.
                 if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN,false)){
                     // This context is BaseQuickAdapter's own context property, not the row view's
                     // context used for the name tap.
                     val intent = Intent(context, PublishActivity::class.java)
                     intent.putExtra("topicId",item.topicId)
                     intent.putExtra("topicCategoryId",item.topicId)
                     context.startActivity(intent)
                 }else{
                     ToastUtils.show("hi,请先登录~")
                 }

            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }
}
