/*
 * Shows a vertically swiped feed of video posts that is loaded from the server twenty at a time,
 * with one shared overlay for likes, comments, the author avatar, the follow button and share.
 * Every loaded post lives in recordsDTOList, and the adapter is handed that same list.
 * currentPostion records which page is on screen, and every click handler, dialog callback and
 * network reply reads the post at that index. When a page is selected, the overlay is refreshed
 * from its record and VideoPlayManager is pointed at that page's PlayerView. Reaching the last
 * item asks for the next page, and settling back on the first page reloads the feed from page one.
 * mPlay and seekbar are only assigned once a page has been selected, so lifecycle callbacks that
 * use them run inside try blocks.
 */
package com.valrarix.shengqi.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.media3.ui.PlayerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.valrarix.common.base.BaseActivity
import com.valrarix.common.base.VideoPlayManager
import com.valrarix.common.base.VideoPlayTask
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.OnDialogStopListener
import com.valrarix.shengqi.base.OnItemClickListener
import com.valrarix.shengqi.category.bean.AliveUserFollowbean
import com.valrarix.shengqi.circle.CircleApiStore
import com.valrarix.shengqi.circle.adapter.PlayerViewListAdapter
import com.valrarix.shengqi.circle.bean.CommentsResultbean
import com.valrarix.shengqi.circle.bean.LikeBean
import com.valrarix.shengqi.circle.bean.TopicRecord
import com.valrarix.shengqi.circle.bean.UserFollowfollowbean
import com.valrarix.shengqi.circle.bean.VideoListBean
import com.valrarix.shengqi.databinding.ActivityVideolistBinding
import com.valrarix.shengqi.dialog.AllCommentsDialog
import com.valrarix.shengqi.dialog.DeleteDialog
import com.valrarix.shengqi.dialog.DownLoadDialog
import com.valrarix.shengqi.dialog.VideoShareDialog
import com.valrarix.shengqi.util.Constact
import com.valrarix.shengqi.util.DownloadUtil
import com.tencent.mmkv.MMKV
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMWeb

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.util.concurrent.ConcurrentHashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * The activity is set up in initdata, which wires listeners and dialogs before it starts the first
 * fetch. Its pause, resume and stop hooks drive the shared VideoPlayManager.
 */
public class PlayerViewListActivity : BaseActivity<ActivityVideolistBinding>(){
    lateinit var videoListAdapter: PlayerViewListAdapter
    lateinit var allcommentsdialog :AllCommentsDialog
    /**
     * Holds every post loaded so far, in display order. The adapter receives this same instance at
     * setdata, so any change here must be followed by a notifyDataSetChanged call.
     */
    val recordsDTOList:ArrayList<VideoListBean.DataDTO.RecordsDTO> = ArrayList()
    /**
     * One-based page number that is sent as "current". It is incremented when the last item is
     * selected, reset to 1 on a reload, and stepped back when a later page fails.
     */
    var currentPage:Int = 1
    /**
     * Index of the page now on screen. onPageSelected updates it, and every overlay action uses it
     * to pick its record.
     */
    var currentPostion:Int = 0
    /**
     * These view fields alias binding views, so the overlay can be updated from callbacks without
     * going through binding each time.
     */
    lateinit var iv_like: ImageView
    lateinit var tv_likenum: TextView
    lateinit var userheadIv: CircleImageView
    lateinit var iv_care: ImageView
    lateinit var ryUserhead: RelativeLayout
    lateinit var tv_commentnum: TextView
    lateinit var videoShareDialog: VideoShareDialog
    lateinit var deleteDialog: DeleteDialog
    lateinit var downLoadDialog:DownLoadDialog
    override fun getViewBinding(): ActivityVideolistBinding = ActivityVideolistBinding.inflate(layoutInflater)
    lateinit var topicRecord : TopicRecord
    /**
     * Root view of the selected page, found by its tag in onPageSelected.
     */
    lateinit var itemView : View
    /**
     * The page's seekbar, assigned only in onPageSelected and then passed to startPlay and
     * resumePlay. Until a page has been selected, reading it throws.
     */
    lateinit var seekbar: AppCompatSeekBar
    /**
     * Play or pause indicator of the selected page. It is faded to alpha 0 while the video plays
     * and to alpha 1 while it is paused.
     */
    lateinit var mPlay: ImageView
    /**
     * Orientation flag handed to the play manager. It starts at "1" and takes the last non-empty
     * isHorizontal value from a selected record, so a record without one keeps the previous value.
     */
    var isHorizontal = "1"
    override fun setListener() {

    }

    /**
     * The order here matters. Views, adapter and dialogs are created and listeners attached before
     * the state is reset and postsvideoList runs, because the fetch callback writes into those
     * views.
     */
    override fun initdata() {
        fullscreen()
        // Parses the post passed in the "json" intent extra with Gson.
        topicRecord= Gson().fromJson(intent.getStringExtra("json"),TopicRecord::class.java)
        downLoadDialog= DownLoadDialog(this)
        userheadIv= binding.userheadIv
        iv_like= binding.ivLike
        tv_likenum= binding.tvLikenum
        tv_commentnum= binding.tvCommentnum
        ryUserhead= binding.ryUserhead
        iv_care= binding.ivCare
        videoListAdapter= PlayerViewListAdapter()
        // Pages scroll vertically, one video per screen.
        binding.viewpager2.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.viewpager2.adapter=videoListAdapter
        allcommentsdialog= AllCommentsDialog(this)
        videoShareDialog= VideoShareDialog(this)
        deleteDialog= DeleteDialog(this)
        binding.ivBack.setOnClickListener {
            finish()
        }
        // The comment dialog reports the new comment count. It is written to the label and to the
        // current record, so that revisiting the page shows the same number; the try block absorbs
        // an out-of-range index on an empty list.
        allcommentsdialog.setrefresh(object : AllCommentsDialog.Refresh {
            override fun commentLength(id: String, i: Int) {
                try {
                    tv_commentnum.setText(""+i)
                    recordsDTOList.get(currentPostion).commentNum=i
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        })
        // The tapped position is not used; the dialog always opens for the post at currentPostion,
        // the page on screen.
        videoListAdapter.setonitemclicklistener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                allcommentsdialog.setid(recordsDTOList.get(currentPostion).id)
                allcommentsdialog.show()
            }
        })
        binding.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                println("--->viewpager.onPageScrolled")

            }

            // Runs for every settled page. It refreshes the overlay, hands that page's player to
            // the play manager, wires the tap-to-pause handlers and triggers the next-page fetch
            // when the end is reached.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    currentPostion=position
                    // Only isLike == 1 shows the filled icon; any other value, including the 3 set
                    // by like(), shows the empty icon.
                    if (recordsDTOList.get(currentPostion).isLike == 1){
                        iv_like.setBackgroundResource(R.drawable.video_like_selected)
                    }else{
                        iv_like.setBackgroundResource(R.drawable.icon_like)
                    }
                    tv_likenum.setText(""+recordsDTOList.get(currentPostion).likeNum)
                    tv_commentnum.setText(""+recordsDTOList.get(currentPostion).commentNum)
                    // The follow button is hidden on the user's own posts (stored USERID equals
                    // the post's userId). On anyone else's post it is shown only while isFollow is
                    // 0.
                    if (("${mmkv.getString(Constact.USERID,"")}").equals(recordsDTOList.get(currentPostion).userId)){
                        iv_care.visibility=View.GONE
                    }else if (recordsDTOList.get(currentPostion).isFollow == 0){
                        iv_care.visibility=View.VISIBLE
                    }else{
                        iv_care.visibility=View.GONE
                    }
                    Glide.with(this@PlayerViewListActivity)
                        .load(recordsDTOList.get(currentPostion).userIcon)
                        .error(R.drawable.ic_default_avatar)
                        .placeholder(R.drawable.ic_default_avatar)
                        .into(userheadIv)
                    // Finds the page's view by comparing tags with the Int position, so it relies
                    // on the adapter tagging item views with that value.
                    itemView = binding.viewpager2.findViewWithTag(currentPostion);
                    if (itemView != null) {
                        val playerView: PlayerView = itemView.findViewById(R.id.styledplayerview)

                        // Plays only the first entry of the record's videos list; an empty list
                        // throws and lands in the catch below.
                        VideoPlayManager.getInstance(this@PlayerViewListActivity)
                            .setCurVideoPlayTask(
                                VideoPlayTask(
                                    playerView,
                                    recordsDTOList.get(currentPostion).videos[0]
                                )
                            )
                        if (!TextUtils.isEmpty(recordsDTOList.get(currentPostion).isHorizontal))
                            isHorizontal=recordsDTOList.get(currentPostion).isHorizontal
                        seekbar = itemView.findViewById(R.id.seekbar)
                        VideoPlayManager.getInstance(this@PlayerViewListActivity)
                            .startPlay(isHorizontal,seekbar)
                        mPlay = itemView.findViewById(R.id.mPlay)

                        // A newly started video hides the play icon.
                        mPlay.animate().alpha(0f).start()
                        // Tapping the icon toggles playback by asking the manager whether it is
                        // playing. Pausing shows the icon and resuming hides it again; the local
                        // isPlaying flag is never read.
                        mPlay.setOnClickListener(object : View.OnClickListener {
                            var isPlaying: Boolean = true
                            override fun onClick(v: View) {
                                if (VideoPlayManager.getInstance(this@PlayerViewListActivity).isPlaying()) {
                                    mPlay.animate().alpha(1f).start()
                                    isPlaying = false
                                    VideoPlayManager.getInstance(this@PlayerViewListActivity).pausePlay()
                                } else {
                                    mPlay.animate().alpha(0f).start()
                                    isPlaying = true
                                    VideoPlayManager.getInstance(this@PlayerViewListActivity)
                                        .resumePlay(isHorizontal,seekbar)
                                }
                            }

                        })
                        // The same toggle is attached to the video surface, so tapping anywhere on
                        // the video pauses or resumes it.
                        playerView.setOnClickListener(object : View.OnClickListener {
                            var isPlaying: Boolean = true
                            override fun onClick(v: View) {
                                if (VideoPlayManager.getInstance(this@PlayerViewListActivity).isPlaying()) {
                                    mPlay.animate().alpha(1f).start()
                                    isPlaying = false
                                    VideoPlayManager.getInstance(this@PlayerViewListActivity).pausePlay()
                                } else {
                                    mPlay.animate().alpha(0f).start()
                                    isPlaying = true
                                    VideoPlayManager.getInstance(this@PlayerViewListActivity)
                                        .resumePlay(isHorizontal,seekbar)
                                }
                            }

                        })
                        // Loads more once the last loaded item is selected. For example, with 20
                        // records, selecting position 19 moves currentPage to 2 and requests it,
                        // and the reply appends to the list.
                        if (currentPostion+1 == recordsDTOList.size){
                            currentPage++
                            postsvideoList()
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                    println("--->viewpager.message="+e.message+",localizedMessage="+e.localizedMessage)
                }
            }

            // Reloads the feed whenever scrolling settles on position 0. The list is cleared, the
            // adapter notified and page 1 fetched again, so dragging back to the top acts as a
            // refresh.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                println("--->viewpager.onPageScrollStateChanged.state="+state)
                if (state == ViewPager2.SCROLL_STATE_IDLE){
                    if (currentPostion == 0) {
                        recordsDTOList.clear()
                        videoListAdapter.notifyDataSetChanged()
                        currentPage = 1
                        postsvideoList()
                    }
                }
            }
        })
        // Playback follows the comment dialog: it pauses and shows the icon when the dialog opens,
        // and resumes when the dialog stops.
        allcommentsdialog.setDialogStopListener(object : OnDialogStopListener {
            override fun OnDialogStop() {
                mPlay.animate().alpha(0f).start()
                VideoPlayManager.getInstance(this@PlayerViewListActivity)
                    .resumePlay(isHorizontal,seekbar)
            }

            override fun show() {
                VideoPlayManager.getInstance(this@PlayerViewListActivity).pausePlay()
                mPlay.animate().alpha(1f).start()
            }

        })
        // Shares the live list with the adapter; later adds and clears go through this same
        // object.
        videoListAdapter.setdata(recordsDTOList)



        binding.lyCommentnum.setOnClickListener {
            allcommentsdialog.setid(recordsDTOList.get(currentPostion).id)
            allcommentsdialog.show()
        }
        // Tapping the avatar area toggles following the author of the current post.
        ryUserhead.setOnClickListener {
            follow(currentPostion)
        }
        deleteDialog.setcontent("确定要删除该视频吗?")
        // Confirming the delete removes the current post on the server. The id is read before the
        // request starts, so the broadcast below carries the post that was confirmed.
        deleteDialog.setonclick(object : DeleteDialog.Onclick {
            override fun click() {
                val postId = recordsDTOList.get(currentPostion).id
                CircleApiStore().deletepostId(postId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseBody> {
                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(t: ResponseBody) {
                            try {
                                // string() reads the response body once; the parsed text is what
                                // decides success.
                                val str: String = t.string()
                                println("--->deletepostId.currentPostion="+currentPostion+",=id"+recordsDTOList.get(currentPostion).id)
                                val resultbean =
                                    Gson().fromJson(str, CommentsResultbean::class.java)
                                if (resultbean.code==200){
                                    // On success, a broadcast goes out with action
                                    // Constact.DELETEPOST and the deleted id under the same key, a
                                    // toast is shown, and the activity is finished 1.5 s later.
                                    val intent = Intent(Constact.DELETEPOST)
                                        intent.putExtra(
                                            Constact.DELETEPOST,postId
                                        )
                                    sendBroadcast(intent)

                                    toast("删除该视频成功")
                                    binding.viewpager2.postDelayed({
                                        finish()
                                    },1500)

                                }else{
                                    // Any code other than 200 shows the server's msg.
                                    toast(resultbean.msg)

                                }
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        }

                        override fun onError(e: Throwable) {

                        }

                        // The confirmation dialog is dismissed once the request completes.
                        override fun onComplete() {
                            deleteDialog.dismiss()
                        }

                    })
            }

        })
        // Copies the current post's author, id, title and content into the share dialog before
        // showing it; the try block covers an empty list.
        binding.lyShare.setOnClickListener {
            try {
                videoShareDialog.setUserId(recordsDTOList.get(currentPostion).userId)
                videoShareDialog.setId(recordsDTOList.get(currentPostion).id)
                videoShareDialog.setTitle(recordsDTOList.get(currentPostion).title)
                videoShareDialog.setdescription(recordsDTOList.get(currentPostion).getContent())
                videoShareDialog.show()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        // Opens the author's profile only when the post has a user id and that id is not the
        // stored USERID. A tap on one's own avatar does nothing.
        userheadIv.setOnClickListener {
            try {

                val postsBean =
                    recordsDTOList.get(currentPostion)
                if (!TextUtils.isEmpty(postsBean.getUserId()) && !(postsBean.getUserId()
                        .equals("${
                            MMKV.defaultMMKV().getString(Constact.USERID, "")
                        }"))
                ) {
                    val intent =
                        Intent(
                            this@PlayerViewListActivity,
                            InfomsgActivity::class.java
                        )
                    // IS_CUR_USER is false because this branch only handles other users.
                    intent.putExtra(Constact.USERID, postsBean.getUserId())
                    intent.putExtra("IS_CUR_USER", false)
                    startActivity(intent)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        // Each share target builds a web link from the current post's first video URL, titled with
        // its title and described by its content. The handlers differ only in SHARE_MEDIA platform
        // and toast text, and the dialog is dismissed after success or failure but not after
        // cancel.
        videoShareDialog.setShare(object : VideoShareDialog.Share {
            override fun shareFriend() {
                val umWeb = UMWeb(
                    recordsDTOList.get(
                        currentPostion
                    ).videos[0]
                )
                umWeb.title = recordsDTOList.get(currentPostion).title
                umWeb.description=recordsDTOList.get(currentPostion).getContent()
                ShareAction(this@PlayerViewListActivity)
                    .withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(object : UMShareListener {
                        override fun onStart(p0: SHARE_MEDIA?) {
                        }

                        override fun onResult(p0: SHARE_MEDIA?) {
                            toast("分享微信成功")
                            videoShareDialog.dismiss()
                        }

                        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                            toast("分享微信失败")
                            videoShareDialog.dismiss()
                        }

                        override fun onCancel(p0: SHARE_MEDIA?) {
                        }
                    })
                    .share()
            }

            // Same link as shareFriend, sent to the WEIXIN_CIRCLE platform.
            override fun shareFriendCircle() {
                val umWeb = UMWeb(
                    recordsDTOList.get(
                        currentPostion
                    ).videos[0]
                )
                umWeb.title = recordsDTOList.get(currentPostion).title
                umWeb.description=recordsDTOList.get(currentPostion).getContent()
                ShareAction(this@PlayerViewListActivity)
                    .withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(object : UMShareListener {
                        override fun onStart(p0: SHARE_MEDIA?) {
                        }

                        override fun onResult(p0: SHARE_MEDIA?) {
                            toast("分享微信朋友圈成功")
                            videoShareDialog.dismiss()
                        }

                        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                            toast("分享微信朋友圈失败")
                            videoShareDialog.dismiss()
                        }

                        override fun onCancel(p0: SHARE_MEDIA?) {
                        }
                    })
                    .share()
            }

            // Same link, sent to the SINA platform.
            override fun sina() {
                val umWeb = UMWeb(
                    recordsDTOList.get(
                        currentPostion
                    ).videos[0]
                )
                umWeb.title = recordsDTOList.get(currentPostion).title
                umWeb.description=recordsDTOList.get(currentPostion).getContent()
                ShareAction(this@PlayerViewListActivity)
                    .withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .setCallback(object : UMShareListener {
                        override fun onStart(p0: SHARE_MEDIA?) {
                        }

                        override fun onResult(p0: SHARE_MEDIA?) {
                            toast("分享新浪微博成功")
                            videoShareDialog.dismiss()
                        }

                        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                            toast("分享新浪微博失败")
                            videoShareDialog.dismiss()
                        }

                        override fun onCancel(p0: SHARE_MEDIA?) {
                        }
                    })
                    .share()
            }

            // Same link, sent to the QQ platform.
            override fun qqfriend() {
                val umWeb = UMWeb(
                    recordsDTOList.get(
                        currentPostion
                    ).videos[0]
                )
                umWeb.title = recordsDTOList.get(currentPostion).title
                umWeb.description=recordsDTOList.get(currentPostion).getContent()
                ShareAction(this@PlayerViewListActivity)
                    .withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(object : UMShareListener {
                        override fun onStart(p0: SHARE_MEDIA?) {
                        }

                        override fun onResult(p0: SHARE_MEDIA?) {
                            toast("分享新QQ成功")
                            videoShareDialog.dismiss()
                        }

                        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                            toast("分享新QQ失败")
                            videoShareDialog.dismiss()
                        }

                        override fun onCancel(p0: SHARE_MEDIA?) {
                        }
                    })
                    .share()
            }

            // Same link, sent to the QZONE platform.
            override fun zone() {
                val umWeb = UMWeb(
                    recordsDTOList.get(
                        currentPostion
                    ).videos[0]
                )
                umWeb.title = recordsDTOList.get(currentPostion).title
                umWeb.description=recordsDTOList.get(currentPostion).getContent()
                ShareAction(this@PlayerViewListActivity)
                    .withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.QZONE)
                    .setCallback(object : UMShareListener {
                        override fun onStart(p0: SHARE_MEDIA?) {
                        }

                        override fun onResult(p0: SHARE_MEDIA?) {
                            toast("分享新QQ空间成功")
                            videoShareDialog.dismiss()
                        }

                        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                            toast("分享新QQ空间失败")
                            videoShareDialog.dismiss()
                        }

                        override fun onCancel(p0: SHARE_MEDIA?) {
                        }
                    })
                    .share()
            }

            // Copies the first video URL to the clipboard, skipping an empty URL. The toast
            // appears only when copyStr reports success.
            override fun copy() {
                if (!TextUtils.isEmpty(
                        recordsDTOList.get(currentPostion).videos[0]
                    )
                ) if (copyStr(
                        recordsDTOList.get(currentPostion).videos[0]
                    ))
                   toast("复制成功")
            }

            // Saves the first video into the public Downloads directory under the current
            // millisecond time followed by "video.mp4". The listener methods wrap their UI work in
            // runOnUiThread.
            override fun download() {
                videoShareDialog.show()
                DownloadUtil.get().download(recordsDTOList.get(currentPostion).videos[0],
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).path,
                    System.currentTimeMillis().toString() + "video.mp4", object : DownloadUtil.OnDownloadListener {
                        /**
                         * 下载成功
                         */
                        override fun onDownloadSuccess(file: File) {
                            runOnUiThread {
                            }
                        }

                        /**
                         * @param progress
                         * 下载进度
                         */
                        override fun onDownloading(progress: Int) {
                            // Each progress value is forwarded to the share dialog with
                            // setprogress(1, progress), and reaching 100 shows the saved toast.
                            runOnUiThread {
                                downLoadDialog.dismiss()
                                videoShareDialog.setprogress(1, progress)
                                if (progress == 100){
                                    toast("保存成功")
                                }
                            }
                        }

                        /**
                         * 下载异常信息
                         *
                         */
                        override fun onDownloadFailed(e: Exception) {
                            runOnUiThread {
                                toast("下载失败")
                            }
                        }
                    })
            }

            // Deleting only opens the confirmation dialog; the request itself runs from
            // deleteDialog's click.
            override fun delete() {
                deleteDialog.show()
            }
        })
        // Liking requires the ISLOGIN flag in MMKV; without it a login prompt is shown instead.
        binding!!.ivLike.setOnClickListener {
            if (mmkv.getBoolean(Constact.ISLOGIN,false))
                like()
            else
                toast("hi,请先登录~")
        }
        // Starts from an empty list on page 1 at position 0, then loads the first page.
        recordsDTOList.clear()
        currentPage=1
        currentPostion=0
        postsvideoList()
    }

    /**
     * Hides the icon and resumes the current task. On the first resume no page has been selected
     * yet, so the lateinit mPlay or seekbar throws and the catch swallows it.
     */
    override fun onResume() {
        super.onResume()
        try {
            mPlay.animate().alpha(0f).start()
            VideoPlayManager.getInstance(this@PlayerViewListActivity).resumePlay(isHorizontal,seekbar)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

   /**
    * Pausing and stopping both pause playback, so the video stays paused while the screen is
    * hidden.
    */
   override fun onPause() {
        super.onPause()
       try {
           VideoPlayManager.getInstance(this@PlayerViewListActivity).pausePlay()
       }catch (e:Exception){
           e.printStackTrace()
       }

    }
    override fun onStop() {
        super.onStop()
        try {
            VideoPlayManager.getInstance(this@PlayerViewListActivity).pausePlay()

        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    /**
     * Stops the shared manager's playback when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            VideoPlayManager.getInstance(this@PlayerViewListActivity).stopPlay()
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    /**
     * Toggles the like on the current post. Action "1" is sent when the record is liked (isLike ==
     * 1) and "0" otherwise, with sourceType "0" and actionType "1".
     */
    fun like() {
        // The record is captured now, so the reply updates the same post even if the list changes
        // while the request runs.
        val record = recordsDTOList.get(currentPostion)
        var likeBean = LikeBean()
        likeBean.sourceType = "0"
        likeBean.sourceId = record.id
        likeBean.authorUserId = record.userId
        if (record.isLike == 1) {
            likeBean.action = "1"
        } else {
            likeBean.action = "0"

        }
        likeBean.actionType = "1"

        println("--->likeaction22:"+Gson().toJson(likeBean))

        viewModel.postcommon(
            1,
            "/community-centre/like/action",
            Gson().toJson(likeBean).toRequestBody("application/json;charset=utf-8".toMediaType()),
        ).observe(this@PlayerViewListActivity) {
            try {
                val str = it.string()
                if (!TextUtils.isEmpty(str)) {
                    println("--->posts.listOfLike" + str)
                    val resultbean = Gson().fromJson(str, CommentsResultbean::class.java)
                    // A 200 reply sends the "minerefresh" broadcast. Local state flips only when
                    // isSuccess is also true.
                    if (resultbean.code == 200) {
                        sendBroadcast(Intent("minerefresh"))
                        if (resultbean.isSuccess) {
                            // The overlay is touched only if the captured record is still the one
                            // on screen, compared by identity; after a swipe or reload, only the
                            // record's own fields change.
                            val isCurrent = recordsDTOList.getOrNull(currentPostion) === record
                            // Unliking stores 3, not 0, and decrements the count; liking stores 1
                            // and increments it. For example, liked with 10 likes becomes isLike 3
                            // with 9.
                            if (record.isLike == 1) {
                                record.setIsLike(
                                    3
                                )
                                if (isCurrent) iv_like.setBackgroundResource(R.drawable.icon_like)
                                record.likeNum=record.likeNum-1
                            } else {
                                record.setIsLike(1)
                                if (isCurrent) iv_like.setBackgroundResource(R.drawable.video_like_selected)
                                record.likeNum=record.likeNum+1

                            }
                            if (isCurrent) tv_likenum.setText(""+record.likeNum)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Toggles following the author of the record at positon. isFollow 2 returns without a request;
     * 0 sends action "5" and any other value sends "6".
     */
    fun follow(positon:Int){
        val record = recordsDTOList.get(positon)
        if (record.isFollow == 2) return
        var postBean: UserFollowfollowbean
        postBean = if (record.isFollow == 0) {
            UserFollowfollowbean(record.userId,"5")
        } else {
            UserFollowfollowbean(record.userId,"6")
        }
        CircleApiStore().postaliveUserFollowfollow(Gson().toJson(postBean).toRequestBody("application/json;charset=utf-8".toMediaType())
            )

            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: ResponseBody) {
                    val str = t.string()
                    val followbean = Gson().fromJson(str, AliveUserFollowbean::class.java)
                    if (followbean.code == 200) {
                       if (followbean.isSuccess){
                           // On success, the flag is flipped on every loaded record by the same
                           // author, so that author's other videos in the feed show the same
                           // state.
                           for (i in recordsDTOList.indices) {
                               if (recordsDTOList.get(i).userId.equals(record.userId)) {
                                   if (recordsDTOList.get(i).isFollow == 0) {
                                       recordsDTOList.get(i).setIsFollow(1)
                                   } else {
                                       recordsDTOList.get(i).setIsFollow(0)
                                   }
                               }
                           }
                           // The button reflects the page shown now, which may differ from positon
                           // if the user swiped on before the reply.
                           if (recordsDTOList.get(currentPostion).isFollow == 0){
                               iv_care.visibility =View.VISIBLE
                           }else{
                               iv_care.visibility =View.GONE
                           }
                       }

                    }
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            })
    }
    /**
     * Requests page currentPage of the feed and appends the returned records. The body holds
     * current, fileType "1", size "20" and the "id" extra as sourcePostId; a missing extra is sent
     * as the text "null".
     */
    fun postsvideoList() {
        val map: MutableMap<String,String> = ConcurrentHashMap<String, String>()
        // Remembers which page this call asked for, so a failed reply can roll back only its own
        // increment.
        val requestedPage = currentPage
        map["current"] = currentPage.toString() + ""
        map["fileType"]="1"
        map["size"] = "20"
        map["sourcePostId"] = "${intent.getStringExtra("id")}"
        viewModel.postcommon(
            1,
            "/community-centre/posts/videoList",
            Gson().toJson(map).toRequestBody("application/json;charset=utf-8".toMediaType()),
            ).observe(this) {
            try {
                val str = it.string()
                if (!TextUtils.isEmpty(str)) {
                    println("--->videoListBean.data.records=" + str)
                    val videoListBean =
                        Gson().fromJson(str, VideoListBean::class.java)
                    if (videoListBean.getCode() == 200) {
                        // An empty or null records list returns without appending or notifying the
                        // adapter.
                        if (videoListBean.data.records == null || videoListBean.data.records.isEmpty() || videoListBean.data.records.size<=0) return@observe
                        val length =
                            videoListBean.data.records.size
                        for (i in 0 until length) {
                            println("--->isLike="+videoListBean.data.records.get(i).isLike+",index="+i)
                            // With the "ismine" extra set, only records with isLike == 1 are kept;
                            // otherwise every record is appended.
                            if (intent.getBooleanExtra("ismine",false)){
                                if (videoListBean.data.records[i].isLike==1)
                                    recordsDTOList.add(videoListBean.data.records[i])
                            }else{
                                recordsDTOList.add(videoListBean.data.records[i])
                            }
                        }
                        // Refreshes the overlay only if the current index exists after appending.
                        // Here the own-post follow button is made INVISIBLE rather than GONE, and
                        // follow state is not checked.
                        if (recordsDTOList.size>currentPostion){

                            if (recordsDTOList.get(currentPostion).isLike == 1){
                                iv_like.setBackgroundResource(R.drawable.video_like_selected)
                            }else{
                                iv_like.setBackgroundResource(R.drawable.icon_like)
                            }
                            tv_likenum.setText(""+recordsDTOList.get(currentPostion).likeNum)
                            tv_commentnum.setText(""+recordsDTOList.get(currentPostion).commentNum)
                            Glide.with(this@PlayerViewListActivity)
                                .load(recordsDTOList.get(currentPostion).userIcon)
                                .placeholder(R.drawable.ic_default_avatar)
                                .into(userheadIv)
                            if (("${MMKV.defaultMMKV().getString(Constact.USERID,"")}").equals(recordsDTOList.get(currentPostion).userId)){
                                iv_care.visibility=View.INVISIBLE
                            }else{
                                iv_care.visibility=View.VISIBLE
                            }

                        }
                        videoListAdapter.notifyDataSetChanged()
                        // On the first page at position 0, the overlay is set again with the full
                        // follow rule used in onPageSelected, which replaces the follow button
                        // setting above.
                        if (currentPage == 1&& currentPostion==0){
                            if (recordsDTOList.get(currentPostion).isLike == 1){
                                iv_like.setBackgroundResource(R.drawable.video_like_selected)
                            }else{
                                iv_like.setBackgroundResource(R.drawable.icon_like)
                            }
                            tv_likenum.setText(""+recordsDTOList.get(currentPostion).likeNum)
                            tv_commentnum.setText(""+recordsDTOList.get(currentPostion).commentNum)
                            if (("${MMKV.defaultMMKV().getString(Constact.USERID,"")}").equals(recordsDTOList.get(currentPostion).userId)){
                                iv_care.visibility=View.GONE
                            }else if (recordsDTOList.get(currentPostion).isFollow == 0){
                                iv_care.visibility=View.VISIBLE
                            }else{
                                iv_care.visibility=View.GONE
                            }
                            Glide.with(this@PlayerViewListActivity)
                                .load(recordsDTOList.get(currentPostion).userIcon)
                                .error(R.drawable.ic_default_avatar)
                                .placeholder(R.drawable.ic_default_avatar)
                                .into(userheadIv)
                        }

                    } else if (currentPage == requestedPage && requestedPage > 1) {
                        currentPage = requestedPage - 1
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Log.v("--->viewpager2", "3" + e.message)
            }
        }

    }
    /**
     * Puts the text on the system clipboard as plain text under the label "Label". It returns
     * false only if one of the calls throws.
     */
    private fun copyStr(copyStr: String): Boolean {
        try {
            //获取剪贴板管理器：
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("Label", copyStr)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            return true
        }catch (e:Exception){
            e.printStackTrace()
            return false
        }

    }
    /**
     * Forwards activity results to UMShareAPI, which the share library uses to report the outcome
     * of a share started here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
