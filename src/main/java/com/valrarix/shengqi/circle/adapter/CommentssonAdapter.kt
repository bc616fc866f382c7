/*
 * Binds one reply row inside a comment. The header joins the replier's name and the replied-to
 * name with 回复, and tapping the avatar opens InfomsgActivity for the reply's author.
 */
package com.valrarix.shengqi.circle.adapter

import android.content.Intent
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.InfomsgActivity
import com.valrarix.shengqi.circle.bean.CommentsSonbean
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV
import de.hdodenhof.circleimageview.CircleImageView

class CommentssonAdapter :
    BaseQuickAdapter<CommentsSonbean, BaseViewHolder>(R.layout.item_commentsson) {
    override fun convert(holder: BaseViewHolder, item: CommentsSonbean) {
        try {
            var tv_name_user: TextView = holder.getView(R.id.tv_name_user)
            var tv_comment: TextView = holder.getView(R.id.tv_comment)
            var tv_time: TextView = holder.getView(R.id.tv_time)
            var head_iv: CircleImageView = holder.getView<CircleImageView>(R.id.iv_head_user)
            tv_name_user.text = item.name +"回复"+ item.beRepliedName
            tv_comment.text = item.content
            // Same rule as the parent comment row: a space and ipCity are appended only when the
            // city is non-empty.
            if (item.ipCity.isNullOrEmpty()) {
                tv_time.text = item.createdTime
            } else {
                tv_time.text = item.createdTime + " " + item.ipCity
            }
            // Only a placeholder is set, and no error image is given for a failed load.
            Glide.with(holder.itemView.context).load(item.icon)
                .placeholder(R.drawable.ic_default_avatar).into(head_iv)

            head_iv.setOnClickListener {
                // Only other users' avatars open a profile; an empty or non-numeric stored id
                // matches no user.
                if (item.userId.toLong() != MMKV.defaultMMKV()
                        .getString(Constact.USERID, "")?.toLongOrNull()
                ) {
                    var intent=Intent(context,InfomsgActivity::class.java)
                    intent.putExtra(Constact.USERID,item.userId)
                    intent.putExtra("IS_CUR_USER", false)
                    context.startActivity(intent)
                }
            }

        } catch (e: java.lang.Exception) {
            // Binding errors are printed, and the row is left as far as it got.
            e.printStackTrace()
        }
    }
}
