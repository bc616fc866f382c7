/*
 * Renders one comment per row of a detail page, with its author, text, time, like and unlike
 * counts, an optional video thumbnail, an image grid and a nested list of replies. convert builds
 * fresh child adapters for the replies and images on every bind and resets the visibility of each
 * optional part, so recycled rows don't carry over the previous item's sections. Most taps open
 * other screens directly through the row context. Reply taps instead go to the Click callback with
 * both the reply index and the row position. setclick must be called before a reply can be tapped,
 * since mclick is lateinit.
 */
package com.valrarix.shengqi.circle.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.InfomsgActivity
import com.valrarix.shengqi.activity.VideoplayActivity
import com.valrarix.shengqi.circle.ImageWatcherActivity
import com.valrarix.shengqi.circle.bean.CommentsFatbean
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV

import de.hdodenhof.circleimageview.CircleImageView


class QuestiondetailsAdapter: BaseQuickAdapter<CommentsFatbean, BaseViewHolder>(R.layout.item_questiondetail_image) {
     lateinit var  mclick:Click
    fun setclick(click: Click){
        mclick = click
    }
    override fun convert(holder: BaseViewHolder, item: CommentsFatbean) {
        try {

            var like = holder.getView<ImageView>(R.id.iv_like)
            var unlike = holder.getView<ImageView>(R.id.iv_unlike)

            var view2 = holder.getView<View>(R.id.view2)
            var view3 = holder.getView<View>(R.id.view3)
            var view4 = holder.getView<View>(R.id.view4)
            var playericon = holder.getView<ImageView>(R.id.iv_video)
            var video_ry = holder.getView<RelativeLayout>(R.id.ry_video)

            // A new reply adapter is made on every bind, so no reply state is shared between rows.
            var adapter = CommentssonAdapter()

            var commentsrecycler_son = holder.getView<RecyclerView>(R.id.commentrecyclerView)
            commentsrecycler_son.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            commentsrecycler_son.adapter = adapter
            // A null or empty childList hides the reply list; otherwise the replies are handed to
            // the new adapter.
            if (item.childList == null || item.childList.isEmpty() || item.childList.size==0){
                commentsrecycler_son.visibility = View.GONE
            }else{
                commentsrecycler_son.visibility = View.VISIBLE
                adapter.setList(item.childList)
            }

            val username = holder.getView<TextView>(R.id.tv_name)
            // Empty name, content or time clears the text, so a recycled row never shows the
            // previous item's value.
            if (!TextUtils.isEmpty(item.name)){
                username.text = item.name
            }else{
                username.text = ""
            }

            val tv_content = holder.getView<TextView>(R.id.tv_content)
            if (!TextUtils.isEmpty(item.content)){
                tv_content.text = item.content
            }else{
                tv_content.text = ""
            }

            // Only tv_reply inside each reply row is registered for child clicks, so the
            // listener's id check passes for every event this adapter sends.
            adapter.addChildClickViewIds(R.id.tv_reply)
            adapter.setOnItemChildClickListener { adapter, view, position ->

                if (view.id==R.id.tv_reply){
                    // position is the reply's index in childList. holder.layoutPosition is read
                    // when the tap happens, so it reflects the row's current place.
                    mclick.onclick(position,holder.layoutPosition)
                }
            }



              // Only the first video is used. Its frame at time 0 is loaded center-cropped as a
              // thumbnail, and tapping it opens VideoplayActivity with that video's URL.
              if (item.videos != null && item.videos.size!=0 && item.videos.size>0){
                    video_ry.visibility = View.VISIBLE
                    Glide.with(context).setDefaultRequestOptions(RequestOptions().frame(0).centerCrop()).load(item.videos[0]).into(playericon)

                    video_ry.setOnClickListener {
                        var intent = Intent(context,VideoplayActivity::class.java)
                        intent.putExtra("url",item.videos[0])
                        context.startActivity(intent)
                    }
              }else{
                  video_ry.visibility = View.GONE
                  }



            var avatar = holder.getView<CircleImageView>(R.id.iv_photo)
            var name = holder.getView<TextView>(R.id.tv_time)

            // The avatar has only a placeholder, which shows until item.icon loads.
            Glide.with(context)
                .load(item.icon)
                .placeholder(R.drawable.ic_default_avatar)
                .into(avatar)


            avatar.setOnClickListener {

                // Both ids are parsed as Long; a blank stored id counts as another user.
                // Tapping your own avatar does nothing.
                if (item.userId.toLong() != MMKV.defaultMMKV().getString(Constact.USERID,"")?.toLongOrNull()){
                    val intent = Intent(context, InfomsgActivity::class.java)
                    intent.putExtra(Constact.USERID, item.userId)
                    intent.putExtra("IS_CUR_USER", false)
                    context.startActivity(intent)
                }

            }

            if (!TextUtils.isEmpty(item.createdTime)){

                name.text = item.createdTime
            }else{
                name.text = ""
            }

            holder.getView<TextView>(R.id.tv_like).text = "" + item.likeNum
            holder.getView<TextView>(R.id.tv_unlike).text = "" + item.unLikeNum
            holder.getView<TextView>(R.id.tv_comment).text = "" + item.commentNum

            println("--->isLike=${item.isLike}")
            // isLike picks the icon pair: 1 marks the comment as liked, 2 turns the unlike icon
            // blue, and 0 or 3 shows both icons neutral. Any other value leaves both backgrounds
            // as they were on this view.
            if (item.isLike==1){
                like.setBackgroundResource(R.drawable.find_icon_like_s)
                unlike.setBackgroundResource(R.drawable.iv_stepon_gray)
            }else if (item.isLike==2){
                like.setBackgroundResource(R.drawable.find_icon_like_n)
                unlike.setBackgroundResource(R.drawable.iv_stepon_blue)
            }else if (item.isLike==3||item.isLike==0){
                like.setBackgroundResource(R.drawable.find_icon_like_n)
                unlike.setBackgroundResource(R.drawable.iv_stepon_gray)
            }

            var recyclerview = holder.getView<RecyclerView>(R.id.imagerecyclerView)
            // Images are shown three per row, matching NineImageViewAdapter's rule of hiding the
            // spacer on every third cell. For example, five images fill positions 0 to 2 and 3 to
            // 4, with the spacers hidden at positions 0 and 3.
            recyclerview.layoutManager = GridLayoutManager(context,3)
            if (item.images == null || item.images.isEmpty() || item.images.size==0){
                recyclerview.visibility = View.GONE
            }else{
                recyclerview.visibility = View.VISIBLE
                var adapter = NineImageViewAdapter()
                recyclerview.adapter = adapter
                adapter.setList(item.images)
                adapter.setOnItemClickListener{
                        adapter, view, position ->
                    var intent = Intent(context, ImageWatcherActivity::class.java)
                    intent.putExtra("uriList",Gson().toJson(item.images))
                    intent.putExtra("position",position)
                    intent.putExtra("id",item.id)
                    context.startActivity(intent)
                }
            }

            // The three divider views show only when the comment has both images and replies; if
            // either part is missing, all three are hidden.
            if (item.images != null && !item.images.isEmpty() && item.images.size >0 && item.childList!=null && !item.childList.isEmpty() && item.childList.size >0) {
                view2.visibility = View.VISIBLE
                view3.visibility = View.VISIBLE
                view4.visibility = View.VISIBLE
            }else{
                view2.visibility = View.GONE
                view3.visibility = View.GONE
                view4.visibility = View.GONE
            }
        }catch (e:Exception){
            e.printStackTrace()
        }



    }

   /**
    * Callback for reply taps. sonpostiion is the reply's index within the comment's childList, and
    * postion is the comment row's layout position.
    */
   interface Click {
       fun onclick(sonpostiion:Int,postion:Int)
   }
}
