/*
 * Binds each top-level comment row with the author's avatar, name, text, time with an optional
 * city, like and reply counts, a nested reply list and a three-column image grid. Each bind
 * creates a fresh CommentssonAdapter for the replies and, when images exist, a fresh
 * NineImageViewAdapter, so no child adapter state carries over between recycled rows. Reply taps
 * inside the nested list go out through the Click callback. It passes both the reply index and the
 * parent row position, so the host can tell which reply of which comment was tapped. Avatar and
 * image taps start InfomsgActivity and ImageWatcherActivity directly.
 */
package com.valrarix.shengqi.circle.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.InfomsgActivity
import com.valrarix.shengqi.circle.ImageWatcherActivity
import com.valrarix.shengqi.circle.bean.CommentsFatbean
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV
import de.hdodenhof.circleimageview.CircleImageView

class CommentsAdapter : BaseQuickAdapter<CommentsFatbean, BaseViewHolder>(R.layout.item_comments) {
    /**
     * Must be set through setclick before any reply is tapped. The reply listener runs after
     * convert returns, outside its try block, so an unset callback throws there.
     */
    lateinit var mclick: Click
    fun setclick(click: Click){
        this.mclick=click
    }

    override fun convert(holder: BaseViewHolder, item: CommentsFatbean) {
        try {
            var adapter = CommentssonAdapter()
            var sonrecyclerview: RecyclerView = holder.getView(R.id.sonrecyclerview)
            val layout = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            sonrecyclerview.layoutManager = layout
            sonrecyclerview.adapter = adapter
            var view: View = holder.getView(R.id.view)

            // Replies show only when childList has entries. The view with id view is visible
            // exactly when the reply list is hidden, so one of the two always shows.
            if (item.childList.size > 0) {
                adapter.setList(item.childList)
                sonrecyclerview.visibility = View.VISIBLE
                view.visibility = View.GONE
            } else {
                sonrecyclerview.visibility = View.GONE
                view.visibility = View.VISIBLE
            }

            var tv_reply: TextView = holder.getView(R.id.tv_reply)
            var tv_name_user: TextView = holder.getView(R.id.tv_name_user)
            var tv_comment: TextView = holder.getView(R.id.tv_comment)
            var tv_like: TextView = holder.getView(R.id.tv_like)
            var tv_time: TextView = holder.getView(R.id.tv_time)
            var head_iv: CircleImageView = holder.getView<CircleImageView>(R.id.iv_head_user)

            //加载头像
            Glide.with(holder.itemView.context).load(item.icon)
                .placeholder(R.drawable.ic_default_avatar)
                .error(R.drawable.ic_default_avatar).into(head_iv)
            //加载用户名
            tv_name_user.text = item.name
            tv_comment.text = item.content
            // With a city the label reads createdTime, a space, then ipCity: "10:20" and
            // "Hangzhou" give "10:20 Hangzhou". A null or empty city leaves only the time.
            if (item.ipCity.isNullOrEmpty()) {
                tv_time.text = item.createdTime
            } else {
                tv_time.text = item.createdTime + " " + item.ipCity
            }
            tv_like.text = item.likeNum.toString()
            tv_reply.text= item.commentNum.toString()

            //判断是否是喜欢的
            if (item.isLike == 1) {
                val collectDrawable = holder.itemView.context.resources
                    .getDrawable(R.drawable.find_detail_icon_like_s)
                tv_like.setCompoundDrawablesWithIntrinsicBounds(collectDrawable, null, null, null)
            } else {
                val collectDrawable = holder.itemView.context.resources
                    .getDrawable(R.drawable.find_detail_icon_like_n)
                tv_like.setCompoundDrawablesWithIntrinsicBounds(collectDrawable, null, null, null)
            }
            head_iv.setOnClickListener {
                // The author's id is parsed with toLong; a stored id that is empty or not numeric
                // matches no comment author, so the profile opens. Tapping one's own avatar opens
                // no profile.
                if (item.userId.toLong() != MMKV.defaultMMKV()
                        .getString(Constact.USERID, "")!!.toLongOrNull()
                ) {
                    var intent=Intent(context,InfomsgActivity::class.java)
                    intent.putExtra(Constact.USERID,item.userId)
                    intent.putExtra("IS_CUR_USER", false)
                    context.startActivity(intent)
                }
            }

            // Registers tv_reply inside each reply row as a child click target, without which the
            // child click listener below never fires.
            adapter.addChildClickViewIds(R.id.tv_reply)
            adapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id==R.id.tv_reply){
                    // sonpostiion is the reply's index in childList. postion is the comment's
                    // position read from holder.layoutPosition at tap time, not captured when
                    // bound.
                    mclick.onclick(sonpostiion=position,postion=holder.layoutPosition)
                }
            }

            println("--->item.images:" + Gson().toJson(item))

            var imageRecyclerview: RecyclerView? = holder.getView(R.id.imagerecyclerView)
            imageRecyclerview!!.layoutManager = GridLayoutManager(context, 3)

           println( "--->item.images:" + ((!item.images.isNullOrEmpty()) && (item.images.size > 0))+item.images)
            // The grid shows only for a non-null list with at least one image. Otherwise it is
            // hidden, so a recycled row drops the previous row's images.
            if ((!item.images.isNullOrEmpty()) && (item.images.size > 0)) {
                imageRecyclerview.visibility = View.VISIBLE
                var imageAdapter = NineImageViewAdapter()
                imageRecyclerview.adapter = imageAdapter
                imageAdapter.setList(item.images)
                imageAdapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        // Sends the whole image list as JSON, the comment id and the comment's row
                        // position. The tapped image's own index is not included.
                        val intent = Intent(holder.itemView.context, ImageWatcherActivity::class.java)
                        intent.putExtra("uriList", Gson().toJson(item.images))
                        intent.putExtra("id", item.id)
                        intent.putExtra("position", holder.layoutPosition)
                        // The comment extra is added only for non-empty text, so the viewer gets
                        // no comment key for comments without text.
                        if (!TextUtils.isEmpty(item.content)) {
                            intent.putExtra("comment", item.content)
                        }
                        holder.itemView.context.startActivity(intent)
                    }

                })
            } else {
                imageRecyclerview.visibility = View.GONE
            }

        }catch (e: java.lang.Exception){
            // Any failure while binding is only logged. Views set before the failure keep their
            // new values, and the rest keep whatever the recycled row held.
            e.printStackTrace()
        }
    }
    interface Click{
        fun onclick(sonpostiion: Int,postion: Int)
    }
}
