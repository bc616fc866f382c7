/*
 * Binds message center rows with the sender's avatar, name, time and text. Tapping the avatar
 * opens the sender's profile in InfomsgActivity. For message types 0 through 3, tapping the row
 * builds a minimal RecordsBean from the message and opens TopicDetailActivity for the source post.
 */
package com.valrarix.shengqi.circle.adapter

import android.content.Intent
import android.text.TextUtils
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.InfomsgActivity
import com.valrarix.shengqi.circle.TopicDetailActivity
import com.valrarix.shengqi.circle.bean.RecordsBean
import com.valrarix.shengqi.circle.bean.UserMsgResultRecord
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV
import de.hdodenhof.circleimageview.CircleImageView

class MessagecenterAdapter : BaseQuickAdapter<UserMsgResultRecord, BaseViewHolder>
    (R.layout.item_messagecenter) {
    override fun convert(holder: BaseViewHolder, item: UserMsgResultRecord) {
        try {
            val head_iv: CircleImageView = holder.getView<CircleImageView>(R.id.head_iv)
            val tv_name: TextView = holder.getView<TextView>(R.id.tv_name)
            val tv_time: TextView = holder.getView<TextView>(R.id.tv_time)
            val tv_comment: TextView = holder.getView<TextView>(R.id.tv_comment)


            Glide.with(context).load(item.avatar).placeholder(R.drawable.ic_default_avatar)
                .into(head_iv)
            // Empty fields are cleared, so a recycled row never keeps the previous row's name, time
            // or text.
            if (!TextUtils.isEmpty(item.userName)) {
                tv_name.setText(item.userName)
            } else {
                tv_name.setText("")
            }
            if (!TextUtils.isEmpty(item.createdTime)) {
                tv_time.setText(item.createdTime)
            } else {
                tv_time.setText("")
            }
            if (!TextUtils.isEmpty(item.content)) {
                tv_comment.setText(item.content)
            } else {
                tv_comment.setText("")
            }

            head_iv.setOnClickListener {
                // The profile opens only when targetId is non-empty, even though the id passed on
                // is sendId.
                if (!TextUtils.isEmpty(item.targetId)) {
                    // A non-numeric sendId does nothing; a missing stored user id never matches
                    // the sender.
                    if (item.sendId.toLongOrNull() != null && item.sendId.toLongOrNull() != MMKV.defaultMMKV()
                            .getString(Constact.USERID, "")?.toLongOrNull()
                    ) {
                        var intent = Intent(context, InfomsgActivity::class.java)
                        intent.putExtra(Constact.USERID, item.sendId)
                        intent.putExtra("IS_CUR_USER", false)
                        context.startActivity(intent)
                    }
                }
            }

            holder.itemView.setOnClickListener {
                // Types other than 0, 1, 2 and 3 make the row tap do nothing.
                if (item.msgType == 0||item.msgType == 1||item.msgType == 2||item.msgType == 3) {

                    // Only the fields sent here are filled: sourceId becomes the post id, avatar
                    // becomes userIcon and sendId becomes userId.
                    var recordsBean= RecordsBean()
                    recordsBean.userIcon =item.avatar
                    recordsBean.content =item.content
                    recordsBean.id =item.sourceId
                    recordsBean.createdTime =item.createdTime
                    recordsBean.userId =item.sendId

                    var intent = Intent(context, TopicDetailActivity::class.java)
                    // The id goes both as its own extra and inside the JSON copy of the bean.
                    intent.putExtra("id", recordsBean.id)
                    intent.putExtra("json", Gson().toJson(recordsBean))
                    context.startActivity(intent)
                }
            }

        } catch (e: java.lang.Exception) {
            // Binding errors are only logged, and the row keeps whatever it had reached.
            e.printStackTrace()
        }
    }


}
