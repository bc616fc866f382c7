/*
 * Shows one question post passed in as JSON, its paged list of answers with their nested replies,
 * and the actions on them: liking, disliking, replying, sharing, downloading the post's images and
 * deleting the post. initdata parses the post, fills the header views and wires the answer list,
 * and setListener then attaches handlers that use the dialogs and adapter created there. Every
 * reply, whether typed in the bottom box or in ReplyDialog, goes out as a package-local
 * "replycomments" broadcast. The activity's own receiver turns that broadcast into a request and
 * picks the target from commentstype, fatpostion and sonpostiion. Answers load page by page
 * through getdata into recordsBeanlist. That list is cleared and reloaded from page 1 after a
 * successful like, dislike or reply, after AnswerActivity returns RESULT_OK, and on
 * pull-to-refresh.
 */
package com.valrarix.shengqi.circle

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.luck.picture.lib.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.common.base.BaseActivity
import com.valrarix.common.base.CommonInterface
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.InfomsgActivity
import com.valrarix.shengqi.activity.VideoplayActivity
import com.valrarix.shengqi.circle.adapter.QuestionDetailImageAdapter
import com.valrarix.shengqi.circle.adapter.QuestiondetailsAdapter
import com.valrarix.shengqi.circle.bean.CommentRequestModel
import com.valrarix.shengqi.circle.bean.CommentRequestbean
import com.valrarix.shengqi.circle.bean.CommentSuccess
import com.valrarix.shengqi.circle.bean.CommentsFatbean
import com.valrarix.shengqi.circle.bean.CommentsResultbean
import com.valrarix.shengqi.circle.bean.CommentsSonbean
import com.valrarix.shengqi.circle.bean.CommentssonRequesBean
import com.valrarix.shengqi.circle.bean.LikeBean
import com.valrarix.shengqi.databinding.ActivityQuestiondetailsBinding
import com.valrarix.shengqi.dialog.DeleteDialog
import com.valrarix.shengqi.dialog.QsDialog
import com.valrarix.shengqi.util.Constact
import com.valrarix.shengqi.util.DownloadUtil
import com.valrarix.shengqi.util.GlideUtils
import com.tencent.mmkv.MMKV
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * Keeps the post in recordsBean and the loaded answers in recordsBeanlist. The adapter click
 * handlers, ReplyDialog and the receiver all address an answer by its index in that list, so the
 * list has to stay in the same order as the adapter that is filled from it.
 */
class QuestiondetailsActivity : BaseActivity<ActivityQuestiondetailsBinding>(),
    OnRefreshLoadMoreListener {
    lateinit var questiondetailsAdapter: QuestiondetailsAdapter
    lateinit var recyclerview: RecyclerView
    /**
     * Flat list of top-level answers from every loaded page, in load order. A page 1 load is
     * preceded by clearing it, and later pages append to it. Each answer carries its whole reply
     * tree, flattened into childList.
     */
    var recordsBeanlist = ArrayList<CommentsFatbean>()
    /**
     * Number of the most recently requested answer page, starting at 1. onLoadMore raises it
     * before fetching, and getdata lowers it again when that page's reply carries a code other
     * than 200.
     */
    var current = 1
    /**
     * Answers per page, sent to the server as a string inside CommentRequestbean.
     */
    var size = 20
    lateinit var uMImage: UMImage
    lateinit var shareBlogDialog: QsDialog
    /**
     * Target of the next reply. "0" comments on the post itself, "1" replies to the answer at
     * fatpostion, and "2" replies to entry sonpostiion of that answer's childList. The
     * keyboard-close handlers in setListener put it back to "0".
     */
    var commentstype = "0"
    /**
     * The question being shown, parsed from the "recordsBean" intent extra in initdata. Later code
     * reads it without checks, so it has to be set before getdata, setListener or the receiver
     * run.
     */
    lateinit var recordsBean: CommentsResultbean.DataBean.RecordsBean
    lateinit var questionImageAdapter: QuestionDetailImageAdapter
    var isClicking = false;
    lateinit var replydialog: ReplyDialog
    lateinit var deleteDialog: DeleteDialog
    /**
     * Base of every shared link. The post id is appended to it directly, with no separator added.
     */
    var url = "https://www.app-share.example/#/index/"
    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it starts, as the Activity Result API requires. When AnswerActivity
     * returns RESULT_OK, the answer list is cleared and reloaded from page 1.
     */
    var startActivityForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == Activity.RESULT_OK){
            try {
                current = 1
                recordsBeanlist.clear()
                getdata()
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    /**
     * Inflates the layout binding used by this screen.
     */
    override fun getViewBinding(): ActivityQuestiondetailsBinding {
        return ActivityQuestiondetailsBinding.inflate(layoutInflater)
    }

    /**
     * Builds the screen from the intent's JSON post, and the order of steps matters. recordsBean
     * must be parsed before getdata builds its request, and the answer adapter must be attached
     * before getdata's reply arrives. Everything sits inside one try, so an exception in any step
     * skips all the setup after it.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun initdata() {
        try {
            setStatusBarColor(R.color.white, false)
            // Logo image reused as the thumbnail of every share card built in setListener.
            uMImage = UMImage(this, R.drawable.logo_iv)
            shareBlogDialog = QsDialog(this)
            deleteDialog = DeleteDialog(this)
            replydialog = ReplyDialog(this)
            binding.answersrecyclerview.layoutManager = LinearLayoutManager(this)
            questiondetailsAdapter = QuestiondetailsAdapter()
            binding.answersrecyclerview.adapter = questiondetailsAdapter
            // If the extra is missing or malformed, this throws. The outer catch then skips the
            // rest of the setup, which leaves the later lateinit fields unset.
            recordsBean = Gson().fromJson(
                intent.getStringExtra("recordsBean"),
                CommentsResultbean.DataBean.RecordsBean::class.java
            )
            // Hands the share dialog the post id, its author's id and the image count.
            shareBlogDialog.setId(recordsBean.id)
            shareBlogDialog.setuserid(recordsBean.userId)
            shareBlogDialog.setImageSize(recordsBean.images.size)
            deleteDialog.setcontent("确定要删除该提问吗?")
            binding.tvContent.text = recordsBean.content
            binding.tvLabel.text = recordsBean.title
            // The name and time views keep the layout's default text when the post leaves those
            // fields empty.
            if (!TextUtils.isEmpty(recordsBean.userName)) {
                binding.tvName.text = recordsBean.userName
            }
            if (!TextUtils.isEmpty(recordsBean.createdTime)) {
                binding.tvTime.text = recordsBean.createdTime
            }
            println("--->recordsBean:${intent.getStringExtra("recordsBean")}")

            if (!TextUtils.isEmpty(recordsBean.userIcon)) {
                GlideUtils.setfilletedPicture(binding.ivPhoto,recordsBean.userIcon,20)
            }

            //显示视频第一帧图像
            if (recordsBean.videos.size > 0) {
                // Only the first video is previewed. frame(0) asks Glide for the frame at time
                // zero. The video area is hidden when the post has no videos, which keeps the
                // videos[0] read in ryVideoview's click handler in range.
                Glide.with(this).setDefaultRequestOptions(RequestOptions().frame(0).centerCrop())
                    .load(recordsBean.videos[0]).into(binding.ivBg)
                binding.ryVideoview.visibility = View.VISIBLE
            } else {
                binding.ryVideoview.visibility = View.GONE
            }
            // Post images show in a three-column grid.
            binding.imagerecyclerview.layoutManager = GridLayoutManager(this, 3)
            // Runs before the image adapter setup below. Its reply is handled later in an
            // observer, so this order does not affect the images.
            getdata()
            questionImageAdapter = QuestionDetailImageAdapter()
            binding.imagerecyclerview.adapter = questionImageAdapter
            if (recordsBean.images.size > 0) {
                binding.imagerecyclerview.adapter = questionImageAdapter
                // The post's images are copied into a new list before being handed to the adapter.
                var imagelist = ArrayList<String>()
                for (i in 0 until recordsBean.images.size) {
                    imagelist.add(recordsBean.images[i])
                }
                questionImageAdapter.setList(imagelist)
            }
            /**
             * 查看图片原图监听
             */
            questionImageAdapter.setOnItemClickListener { adapter, view, position ->
                val intent2 = Intent(this, ImageWatcherActivity::class.java)
                // The viewer gets the adapter's full image list as JSON, together with the tapped
                // position, the post id and the post text.
                intent2.putExtra("uriList",Gson().toJson(questionImageAdapter.data))
                intent2.putExtra("id",recordsBean.id)
                intent2.putExtra("position",position)
                intent2.putExtra("comment",recordsBean.content)
                startActivity(intent2)
            }

            binding.tvAnswer.setOnClickListener {
                // Login state comes from the ISLOGIN flag in the default MMKV store, and reads as
                // false when it is absent. The same check guards answering, liking, disliking,
                // both reply taps and sending from the reply dialog.
                if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                    val intent2 = Intent(this@QuestiondetailsActivity, AnswerActivity::class.java)
                    // The answer screen receives the same raw JSON this screen was started with.
                    // Its RESULT_OK triggers the reload in startActivityForResult.
                    intent2.putExtra(
                        "recordsBean",
                        intent.getStringExtra("recordsBean")
                    )
                    startActivityForResult.launch(intent2)
                } else {
                    toast("hi,请先登录~")
                }
            }
            // The receiver turns reply broadcasts into comment requests and opens the image
            // viewer. It is registered here and removed in onDestroy.
            val intentFilter = IntentFilter()
            intentFilter.addAction("imagewatcher")
            intentFilter.addAction("replycomments")
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The reply senders
            // match it by setting their own package name.
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            // Tapping the box keeps a reply mode already chosen from the list ("1" or "2"). Any
            // other mode becomes a comment on the post, with the default hint.
            binding.tvComments.setOnClickListener {
                if (commentstype == "1" || commentstype == "2") {

                } else {
                    commentstype = "0"
                    binding.tvComments.hint = "说点什么吧～"
                }
            }
            // Pressing Send on the keyboard posts the box text as a "replycomments" broadcast. The
            // receiver handles it according to commentstype, and empty text sends nothing.
            // Returning false leaves the event unconsumed, so the input method's own handling
            // still runs.
            binding.tvComments.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!TextUtils.isEmpty(binding.tvComments.text.toString())) {
                        val intent1 = Intent("replycomments")
                        intent1.setPackage(packageName)
                        intent1.putExtra(
                            "replycomments",
                            binding.tvComments.text.toString()
                        )
                        sendBroadcast(intent1)
                        // The box is cleared right after sending. This is fine because the text
                        // has already been copied into the broadcast, and the request goes out
                        // later from the receiver.
                        binding.tvComments.setText("")
                    }
                }
                false
            }
            /**
             * 集合点击事件监听
             */
            questiondetailsAdapter.addChildClickViewIds(R.id.ly_like)
            questiondetailsAdapter.addChildClickViewIds(R.id.ly_unlike)
            questiondetailsAdapter.addChildClickViewIds(R.id.tv_comment)
            questiondetailsAdapter.setOnItemChildClickListener { adapter, view, position ->
                try {
                    if (view.id == R.id.ly_like) {//点赞
                        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                            // isClicking blocks a second like or dislike request while one is in
                            // flight. It is reset when the reply or an error arrives.
                            if (!isClicking) {
                                isClicking = true
                                // Example: an answer with isLike 1 sends action "1", and one with
                                // isLike 0 sends action "0". Both send actionType "1" and
                                // sourceType "1".
                                val fatbean = recordsBeanlist[position]
                                val likeBean = LikeBean()
                                likeBean.sourceType = "1"
                                likeBean.sourceId = fatbean.id
                                likeBean.actionType = "1"
                                likeBean.authorUserId = fatbean.userId
                                if (fatbean.isLike == 1) {
                                    likeBean.action = "1"
                                } else {
                                    likeBean.action = "0"
                                }
                                // A new CircleApiStore is created per request. The call runs on
                                // the IO scheduler and the callbacks below run on the main thread,
                                // so they can update fields and views directly.
                                CircleApiStore().addCommunityLike(
                                    Gson().toJson(likeBean).toRequestBody(
                                        "application/json".toMediaType()
                                    )
                                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Observer<ResponseBody> {
                                        override fun onSubscribe(d: Disposable) {

                                        }

                                        override fun onNext(t: ResponseBody) {
                                            // Cleared before parsing, so a parse failure cannot
                                            // leave both buttons locked.
                                            isClicking = false
                                            try {
                                                // string() consumes the response body, so it is read
                                                // once here and the result is reused for logging and
                                                // parsing.
                                                val string = t.string()
                                                println("--->addCommunityLike:$string")
                                                if (!TextUtils.isEmpty(string)) {

                                                    val commentsResultbean = Gson().fromJson(
                                                        string,
                                                        CommentsResultbean::class.java
                                                    )
                                                    // Counts are not patched locally. On code 200 the
                                                    // whole list is reloaded from page 1, which also
                                                    // drops any later pages that had been loaded.
                                                    if (commentsResultbean.code == 200) {
                                                        current = 1
                                                        recordsBeanlist.clear()
                                                        getdata()
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }

                                        // Unlocks the buttons and logs the error; the list stays
                                        // as it was.
                                        override fun onError(e: Throwable) {
                                            isClicking = false
                                            println("--->addCommunityLike:${e.message}${e.localizedMessage}")
                                        }

                                        override fun onComplete() {

                                        }
                                    })
                            }
                        } else {
                            toast("hi,请先登录~")
                        }
                    } else if (view.id == R.id.tv_comment) {//回复
                        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                            // Answer-reply mode: the receiver will send the id of
                            // recordsBeanlist[position] as commentId.
                            commentstype = "1"
                            binding.tvComments.hint =
                                "回复：${recordsBeanlist[position].name}"
                            fatpostion = position
                            // The dialog carries its own input box. Meanwhile the hint on the
                            // bottom box names the same target.
                            replydialog.show()
                        } else {
                            toast("hi,请先登录~")
                        }
                    } else if (view.id == R.id.ly_unlike) {//点踩
                        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                            if (!isClicking) {
                                isClicking = true
                                // Same flow as the like button, but with actionType "2". Here the
                                // action is "1" only when isLike is 2, so an answer with isLike 1
                                // or 0 sends "0".
                                val fatbean = recordsBeanlist[position]
                                val likeBean = LikeBean()
                                likeBean.sourceType = "1"
                                likeBean.sourceId = fatbean.id
                                likeBean.authorUserId = fatbean.userId
                                if (fatbean.isLike == 2) {
                                    likeBean.action = "1"
                                } else {
                                    likeBean.action = "0"
                                }
                                likeBean.actionType = "2"
                                CircleApiStore().addCommunityLike(
                                    Gson().toJson(likeBean).toRequestBody(
                                        "application/json".toMediaType()
                                    )
                                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Observer<ResponseBody> {
                                        override fun onSubscribe(d: Disposable) {

                                        }

                                        override fun onNext(t: ResponseBody) {
                                            isClicking = false
                                            try {
                                                val string = t.string()
                                                if (!TextUtils.isEmpty(string)) {
                                                    println("--->addCommunityunLike:2${string},isLike=${fatbean.isLike},gson=${Gson().toJson(likeBean)}")
                                                    val commentsResultbean = Gson().fromJson(
                                                        string,
                                                        CommentsResultbean::class.java
                                                    )
                                                    // Same full reload from page 1 as after a successful
                                                    // like.
                                                    if (commentsResultbean.code == 200) {
                                                        current = 1
                                                        recordsBeanlist.clear()
                                                        getdata()
                                                    }
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }

                                        override fun onError(e: Throwable) {
                                            isClicking = false
                                        }

                                        override fun onComplete() {

                                        }
                                    })
                            }
                        } else {
                            toast("hi,请先登录~")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Attaches handlers that use objects created in initdata (the adapter, the dialogs and
     * recordsBean), so it only works after initdata has completed. Three paths put the reply
     * target back to "0": the keyboard-visibility listener, the layout listener, and tapping the
     * bottom box while no reply mode is set.
     */
    override fun setListener() {
        binding.ivBack.setOnClickListener { finish() }
        // ryVideoview is visible only when the post has a video, so videos[0] exists whenever this
        // view can be tapped.
        binding.ryVideoview.setOnClickListener {
            val intent2 = Intent(this, VideoplayActivity::class.java)
            intent2.putExtra("url", recordsBean.videos[0])
            startActivity(
                intent2
            )
        }
        binding.mPlay.setOnClickListener {
            val intent2 = Intent(this, VideoplayActivity::class.java)
            intent2.putExtra("url", recordsBean.videos[0])
            startActivity(
                intent2
            )
        }
        // Tapping a reply inside an answer arrives as (child index, answer index), in that order.
        // Both are stored, so the receiver can send that child's id with commentstype "2".
        questiondetailsAdapter.setclick(object : QuestiondetailsAdapter.Click {
            override fun onclick(msonpostiion: Int, postion: Int) {
                if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)){
                commentstype = "2"
                binding.tvComments.hint =
                    "回复：${recordsBeanlist[postion].childList[msonpostiion].name}"
                fatpostion = postion
                sonpostiion = msonpostiion
                replydialog.show()
                }else{
                    toast("hi,请先登录~")
                }
            }
        })
        // Text confirmed in the dialog takes the same broadcast path as the bottom box, so
        // commentstype, read by the receiver, decides the target.
        replydialog.setcommenth(object : CommentClick {
            override fun commenreply(content: String) {
                if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)){
                val intent1 = Intent("replycomments")
                intent1.setPackage(packageName)
                intent1.putExtra("replycomments", content)
                sendBroadcast(intent1)
                binding.tvComments.setText("")
                }else{
                    toast("hi,请先登录~")
                }
            }
        })
        // This button opens the share sheet, which also offers delete and download.
        binding.ivRefresh.setOnClickListener {
            shareBlogDialog.show()
        }
        // Deletes the post once the user confirms. On code 200, Constact.DELETEPOST is broadcast
        // with the post id, a success toast shows and the activity finishes 1000 ms later. Any
        // other code shows the server's msg and the screen stays open.
        deleteDialog.setonclick(object : DeleteDialog.Onclick {
            override fun click() {
                CircleApiStore().deletepostId(recordsBean.id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseBody> {
                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onNext(t: ResponseBody) {
                            try {
                                val string = t.string()
                                val commentsResultbean =
                                    Gson().fromJson(string, CommentsResultbean::class.java)
                                if (commentsResultbean.code == 200) {
                                    val intent1 = Intent(Constact.DELETEPOST)
                                    intent1.putExtra(Constact.DELETEPOST, recordsBean.id)
                                    sendBroadcast(intent1)
                                    binding.tvComments.postDelayed({
                                                                   finish()
                                    },1000)
                                    toast("删除成功")
                                } else {
                                    toast(commentsResultbean.msg)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onError(e: Throwable) {

                        }

                        override fun onComplete() {

                        }
                    })

            }
        })
        // When the keyboard closes, the reply target goes back to the post and the typed text is
        // dropped. Unlike the layout listener below, this one does not wait for the reply dialog
        // to close.
        KeyboardVisibilityEvent.setEventListener(this) { isOpen ->
            if (!isOpen) {
                binding.tvComments.hint = "说点什么吧～"
                binding.tvComments.setText("")
                commentstype = "0"
            }
        }
        // Each share action builds the same web card: a link made from url and the post id, a
        // fixed title, the post text as description and the logo thumbnail. Every share outcome
        // (start, result, error or cancel) dismisses the share sheet.
        shareBlogDialog.setShare(object : QsDialog.Share {
            override fun shareFriend() {
                println("--->url+recordsBean.id:$url${recordsBean.id}")
                // The shared link is the url field followed by the question id, as logged.
                val web = UMWeb("$url${recordsBean.id}")
                web.title = "生气"
                web.description = recordsBean.content
                web.setThumb(uMImage)
                // The SHARE_MEDIA constant picks the target app. The callback only shows toasts
                // and closes the sheet.
                ShareAction(this@QuestiondetailsActivity)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(object : UMShareListener {
                        override fun onStart(p0: SHARE_MEDIA?) {
                            shareBlogDialog.dismiss()
                        }

                        override fun onResult(p0: SHARE_MEDIA?) {
                            toast("分享微信成功")
                            shareBlogDialog.dismiss()
                        }

                        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                            toast("分享微信失败")
                            shareBlogDialog.dismiss()
                        }

                        override fun onCancel(p0: SHARE_MEDIA?) {
                            shareBlogDialog.dismiss()
                        }
                    }).share()
            }

            override fun shareFriendCircle() {
                // Same card as in shareFriend, sent to SHARE_MEDIA.WEIXIN_CIRCLE.
                val web = UMWeb("$url${recordsBean.id}")
                web.title = "生气"
                web.description = recordsBean.content
                web.setThumb(uMImage)
                ShareAction(this@QuestiondetailsActivity)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(object : UMShareListener {
                        override fun onStart(p0: SHARE_MEDIA?) {
                            shareBlogDialog.dismiss()
                        }

                        override fun onResult(p0: SHARE_MEDIA?) {
                            toast("分享微信成功")
                            shareBlogDialog.dismiss()
                        }

                        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                            toast("分享微信失败")
                            shareBlogDialog.dismiss()
                        }

                        override fun onCancel(p0: SHARE_MEDIA?) {
                            shareBlogDialog.dismiss()
                        }
                    }).share()
            }

            override fun sina() {
                // Same card, sent to SHARE_MEDIA.SINA.
                val web = UMWeb("$url${recordsBean.id}")
                web.title = "生气"
                web.description = recordsBean.content
                web.setThumb(uMImage)
                ShareAction(this@QuestiondetailsActivity)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.SINA)
                    .setCallback(object : UMShareListener {
                        override fun onStart(p0: SHARE_MEDIA?) {
                            shareBlogDialog.dismiss()
                        }

                        override fun onResult(p0: SHARE_MEDIA?) {
                            toast("分享微信成功")
                            shareBlogDialog.dismiss()
                        }

                        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                            toast("分享微信失败")
                            shareBlogDialog.dismiss()
                        }

                        override fun onCancel(p0: SHARE_MEDIA?) {
                            shareBlogDialog.dismiss()
                        }
                    }).share()
            }

            override fun qqfriend() {
                // Same card, sent to SHARE_MEDIA.QQ.
                val web = UMWeb("$url${recordsBean.id}")
                web.title = "生气"
                web.description = recordsBean.content
                web.setThumb(uMImage)
                ShareAction(this@QuestiondetailsActivity)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(object : UMShareListener {
                        override fun onStart(p0: SHARE_MEDIA?) {
                            shareBlogDialog.dismiss()
                        }

                        override fun onResult(p0: SHARE_MEDIA?) {
                            toast("分享微信成功")
                            shareBlogDialog.dismiss()
                        }

                        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                            toast("分享微信失败")
                            shareBlogDialog.dismiss()
                        }

                        override fun onCancel(p0: SHARE_MEDIA?) {
                            shareBlogDialog.dismiss()
                        }
                    }).share()
            }

            override fun zone() {
                // Same card, sent to SHARE_MEDIA.QZONE.
                val web = UMWeb("$url${recordsBean.id}")
                web.title = "生气"
                web.description = recordsBean.content
                web.setThumb(uMImage)
                ShareAction(this@QuestiondetailsActivity)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.QZONE)
                    .setCallback(object : UMShareListener {
                        override fun onStart(p0: SHARE_MEDIA?) {
                            shareBlogDialog.dismiss()
                        }

                        override fun onResult(p0: SHARE_MEDIA?) {
                            toast("分享微信成功")
                            shareBlogDialog.dismiss()
                        }

                        override fun onError(p0: SHARE_MEDIA?, p1: Throwable?) {
                            toast("分享微信失败")
                            shareBlogDialog.dismiss()
                        }

                        override fun onCancel(p0: SHARE_MEDIA?) {
                            shareBlogDialog.dismiss()
                        }
                    }).share()
            }

            override fun copy() {
            }

            // Closes the share sheet before showing the confirm dialog. The confirm dialog's
            // handler sends the delete request.
            override fun delete() {
                shareBlogDialog.dismiss()
                deleteDialog.show()
            }

            // Starts one download per post image into the public Downloads folder. Each file is
            // named from the current milliseconds and its index, so the first image's name ends in
            // _0img.jpg. The downloads run independently of one another.
            override fun download() {
                shareBlogDialog.dismiss()
                try {
                    for (i in 0 until recordsBean.images.size) {
                        DownloadUtil.get().download(recordsBean.images[i],
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path,
                            "${System.currentTimeMillis()}_${i}img.jpg",
                            object : DownloadUtil.OnDownloadListener {
                                override fun onDownloadSuccess(file: File?) {
                                    runOnUiThread {
                                        // Success is announced only by the callback for the last
                                        // index. With 3 images, the toast shows only when i == 2
                                        // succeeds, whatever order the downloads finish in. Each
                                        // failure shows its own toast.
                                        if (recordsBean.images.size == i + 1) {
                                            toast("下载成功")
                                        }
                                    }
                                }

                                override fun onDownloading(progress: Int) {
                                    runOnUiThread {
                                    }
                                }

                                override fun onDownloadFailed(e: Exception?) {
                                    println("--->DownloadUtil.e=${e!!.message}")
                                    runOnUiThread {
                                        toast("下载失败")
                                    }
                                }
                            })
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // This runs on every layout pass and detects the keyboard by height. Example: a root
        // height of 2400 and a visible bottom of 2400 give 0, which is at most 800 (a third of
        // 2400), so the keyboard counts as closed and, unless the reply dialog is showing, the
        // reply mode is reset.
        binding.tvComments.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            window.decorView.getWindowVisibleDisplayFrame(r)
            val screenHeight = window.decorView.rootView.height
            val keypadHeight = screenHeight - r.bottom
            if (keypadHeight <= screenHeight / 3 && !replydialog.isShowing) { // 说明键盘没有弹出
                commentstype = "0"
                binding.tvComments.hint = "说点什么吧～"
            }
        }
        // This activity itself handles both pull-to-refresh and load-more.
        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(this)
        binding.ivPhoto.setOnClickListener { 
            // Both ids are compared as numbers, with "0" as the stored default, so tapping your
            // own avatar does nothing. An empty stored id matches no author.
            if (recordsBean.userId.toLong()!=MMKV.defaultMMKV().getString(Constact.USERID,"0")?.toLongOrNull()){
                val intent = Intent(this,InfomsgActivity::class.java)
                intent.putExtra(Constact.USERID, recordsBean.userId)
                intent.putExtra("IS_CUR_USER", false)
                startActivity(intent)
            }
        }
    }

    /**
     * After a 1000 ms delay, reloads the list from page 1. Both indicators are finished as soon as
     * the request is issued, not when its reply arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        binding.smartrefreshlayout.postDelayed({
            current = 1
            recordsBeanlist.clear()
            getdata()
            binding.smartrefreshlayout.finishRefresh()
            binding.smartrefreshlayout.finishLoadMore()
        }, 1000)
    }

    /**
     * After 1000 ms, asks for the next page. getdata appends its answers, or rolls current back if
     * the reply code is not 200. Example: with pages 1 and 2 loaded, current becomes 3, and a
     * non-200 reply for page 3 sets it back to 2.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        binding.smartrefreshlayout.postDelayed({
            current += 1
            getdata()
            binding.smartrefreshlayout.finishRefresh()
            binding.smartrefreshlayout.finishLoadMore()
        }, 1000)
    }

    /**
     * Index in recordsBeanlist of the answer being replied to. It is set by the answer-reply and
     * child-reply taps.
     */
    var fatpostion = 0
    /**
     * Index in that answer's childList of the reply being replied to. It keeps its last value when
     * a later tap replies to an answer instead.
     */
    var sonpostiion = 0
    /**
     * Reads the current field values, so the reply target is whatever was selected when the
     * broadcast is handled, not when it was sent.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(p0: Context?, p1: Intent?) {
            when (p1?.action) {
                "commentssonadapter" -> {
                }

                "replycomments" -> {

                    val commentssonRequesBean = CommentssonRequesBean()
                    // For modes "0", "1" and "2" the post id is set, and commentId is "0" for a
                    // top-level comment, otherwise the answer's or child's id. Any other
                    // commentstype leaves both fields unset.
                    when (commentstype) {
                        "0" -> {
                            commentssonRequesBean.postId = recordsBean.id
                            commentssonRequesBean.commentId = "0"
                        }

                        "1" -> {
                            commentssonRequesBean.commentId =
                                recordsBeanlist[fatpostion].id
                            commentssonRequesBean.postId = recordsBean.id
                        }

                        "2" -> {
                            // Mode "2" indexes the flattened childList, so sonpostiion can point
                            // at a reply nested at any depth.
                            commentssonRequesBean.commentId =
                                recordsBeanlist[fatpostion].childList[sonpostiion].id
                            commentssonRequesBean.postId = recordsBean.id
                        }
                    }


                    commentssonRequesBean.content =
                        p1?.getStringExtra("replycomments")
                    // On code 200, the list is reloaded from page 1 so the new comment appears.
                    CircleApiStore().postcommunitycentrecomment(
                        Gson().toJson(commentssonRequesBean)
                            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<ResponseBody> {
                            override fun onSubscribe(d: Disposable) {

                            }

                            override fun onNext(t: ResponseBody) {
                                try {
                                    val string = t.string()
                                    val commentSuccess =
                                        Gson().fromJson(string, CommentSuccess::class.java)
                                    if (commentSuccess.code == 200) {
                                        current = 1
                                        recordsBeanlist.clear()
                                        getdata()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                            override fun onError(e: Throwable) {

                            }

                            override fun onComplete() {

                            }
                        })
                }

                "imagewatcher" -> {
                    // Opens the image viewer with no extras.
                    val intent2 = Intent(this@QuestiondetailsActivity, ImageWatcherActivity::class.java)
                    startActivity(intent2)
                }
            }
        }
    }

    /**
     * Unregisters the receiver that initdata registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }

    /**
     * Bottom-anchored input dialog for replies. It is an inner class, so show() can read the
     * activity's recordsBeanlist, fatpostion and sonpostiion. commentClick must be set through
     * setcommenth before the send button or key is used; setListener does this.
     */
    inner class ReplyDialog(context: Context) : Dialog(context, R.style.dialogstyle) {
        lateinit var et_comments: EditText
        lateinit var btn_send: Button
        lateinit var commentClick: CommentClick
        fun setcommenth(commentClick: CommentClick) {
            this.commentClick = commentClick
        }

        /**
         * super.show() comes first because the dialog's onCreate, which finds et_comments, runs on
         * the first show. Touching et_comments earlier would throw on the unset lateinit. The
         * window then spans the full width at the bottom of the screen.
         */
        override fun show() {
            super.show()
            val window: Window? = window
            val lp: WindowManager.LayoutParams? = window?.attributes
            lp?.width = WindowManager.LayoutParams.FILL_PARENT
            lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp?.gravity = Gravity.BOTTOM
            val window1 = window
            window1!!.attributes = lp
            // Choosing the hint: if the answer at fatpostion has any replies, the child at
            // sonpostiion is named, otherwise the answer itself. Example: fatpostion 0 with 3
            // replies and sonpostiion 1 names reply 1.
            if (recordsBeanlist[fatpostion].childList.size >0){
                et_comments.hint = "回复：${recordsBeanlist[fatpostion].childList[sonpostiion].name}"
            }else{
                et_comments.hint = "回复：${recordsBeanlist[fatpostion].name}"
            }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.dialog_reply)
            et_comments = findViewById(R.id.et_comments)
            btn_send = findViewById(R.id.btn_send)
            // Empty text shows a toast and keeps the dialog open. Otherwise the text goes to
            // commentClick, the box is cleared and the dialog closes.
            btn_send.setOnClickListener {
                if (TextUtils.isEmpty(et_comments.text.toString())) {
                    ToastUtils.showToast(this@QuestiondetailsActivity, "请输入内容")
                } else {
                    commentClick.commenreply(et_comments.text.toString())
                    et_comments.setText("")
                    dismiss()
                }
            }
            et_comments.setOnEditorActionListener(object : TextView.OnEditorActionListener{
                override fun onEditorAction(p0: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // Handles action id 4 or an Enter key. When a key event is present, only
                    // key-up sends, so one press posts once. Returning true consumes both key-down
                    // and key-up.
                    if (actionId == 4 || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                        // IME actions may arrive without a key event
                        if (event == null || event.action == KeyEvent.ACTION_UP) {
                            try {
                                if (TextUtils.isEmpty(et_comments.text.toString())) {
                                    ToastUtils.showToast(this@QuestiondetailsActivity, "请输入内容")
                                } else {
                                    commentClick.commenreply(et_comments.text.toString())
                                    et_comments.setText("")
                                    dismiss()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        return true
                    }
                    return false
                }

            })
        }
    }

    /**
     * Callback from ReplyDialog, carrying the entered text, which is never empty.
     */
    interface CommentClick {
        fun commenreply(content: String)
    }

    /**
     * Fetches answer page current for this post and appends it to recordsBeanlist. It then hands
     * the whole list to the adapter and updates the answer count. For a reload, callers reset
     * current to 1 and clear the list first. The request goes through viewModel.postcommon, and
     * its reply is observed with this activity as the owner.
     */
    @SuppressLint("CheckResult")
    fun getdata() {
        // Remembers which page this request is for. The rollback below then only undoes this
        // request's own increment, not a newer one.
        val requestedPage = current
        val requestbean =
            CommentRequestbean(current, CommentRequestModel(recordsBean.id.toString()), size.toString())
        println(
            "--->postgetCommentByPostId:${Gson().toJson(requestbean)}"
        )

        viewModel.postcommon(
            1,
            CommonInterface.getCommentByPostId,
            Gson().toJson(requestbean).toRequestBody("application/json;charset=utf-8".toMediaType())
        ).observe(this@QuestiondetailsActivity) {
            try {
                val resultString = it.string()
                println("--->postgetCommentByPostId:$resultString")
                val dataBeanslist = Gson().fromJson(
                    resultString,
                    CommentsResultbean::class.java
                )
                if (dataBeanslist.code == 200) {
                    val realData = dataBeanslist.data.records
                    // The Gson result is only used to check the code and that records is
                    // non-empty. The records themselves are read again from the raw JSON with
                    // org.json.
                    if (realData != null && realData.size > 0 && dataBeanslist.data.records.size > 0) {
                        val jsonArray =
                            JSONObject(resultString).getJSONObject("data").getJSONArray("records")
                        if (jsonArray.length() > 0) {
                            for (fastindex in 0 until jsonArray.length()) {
                                // Every getString and getJSONArray below throws when its key is
                                // missing, and a JSON null comes back as the text "null". A throw
                                // jumps to the catch at the bottom, so answers added earlier stay
                                // in recordsBeanlist, but setList and the count update are
                                // skipped.
                                val fastrecordsBeanObject = jsonArray.getJSONObject(fastindex)
                                val fatRecordsBean = CommentsFatbean()
                                // Each text field is copied only when it is non-empty; otherwise
                                // the bean keeps its default.
                                if (!TextUtils.isEmpty(fastrecordsBeanObject.getString("createdTime"))) {
                                    fatRecordsBean.createdTime =
                                        fastrecordsBeanObject.getString("createdTime")
                                }
                                if (!TextUtils.isEmpty(fastrecordsBeanObject.getString("id"))) {
                                    fatRecordsBean.id = fastrecordsBeanObject.getString("id")
                                }
                                if (!TextUtils.isEmpty(
                                        fastrecordsBeanObject.getString(
                                            "parentId"
                                        )
                                    )
                                ) {
                                    fatRecordsBean.parentId =
                                        fastrecordsBeanObject.getString("parentId")
                                }
                                if (!TextUtils.isEmpty(
                                        fastrecordsBeanObject.getString(
                                            "userId"
                                        )
                                    )
                                ) {
                                    fatRecordsBean.userId =
                                        fastrecordsBeanObject.getString("userId")
                                }
                                if (!TextUtils.isEmpty(
                                        fastrecordsBeanObject.getString(
                                            "content"
                                        )
                                    )
                                ) {
                                    fatRecordsBean.content =
                                        fastrecordsBeanObject.getString("content")
                                }
                                if (!TextUtils.isEmpty(
                                        fastrecordsBeanObject.getString(
                                            "likeNum"
                                        )
                                    )
                                ) {
                                    fatRecordsBean.likeNum =
                                        fastrecordsBeanObject.getString("likeNum")
                                }
                                // images and videos must be present as arrays. An empty array
                                // leaves the bean's default list in place.
                                if (fastrecordsBeanObject.getJSONArray("images").length() >
                                    0
                                ) {
                                    val imagesObject =
                                        fastrecordsBeanObject.getJSONArray("images")
                                    val imagesArray: ArrayList<String> = ArrayList()
                                    for (j in 0 until imagesObject.length()) {
                                        val imagesObjectString = imagesObject.getString(j)
                                        imagesArray.add(imagesObjectString)
                                    }
                                    fatRecordsBean.images = imagesArray
                                }
                                if (fastrecordsBeanObject.getJSONArray("videos").length() >
                                    0
                                ) {
                                    val videosObject =
                                        fastrecordsBeanObject.getJSONArray("videos")
                                    val videosArray: ArrayList<String> = ArrayList()
                                    for (j in 0 until videosObject.length()) {
                                        val videosObjectString = videosObject.getString(j)
                                        videosArray.add(videosObjectString)
                                    }
                                    fatRecordsBean.videos = videosArray
                                }
                                // Example: "isLike": null reads as the text "null" and becomes 0,
                                // while "isLike": 2 becomes 2.
                                if (fastrecordsBeanObject.getString("isLike")
                                        .toString() == "null"
                                ) {
                                    fatRecordsBean.isLike = 0
                                } else {
                                    fatRecordsBean.isLike =
                                        fastrecordsBeanObject.getInt("isLike")
                                }
                                if (!TextUtils.isEmpty(
                                        fastrecordsBeanObject.getString(
                                            "unLikeNum"
                                        )
                                    )
                                ) {
                                    fatRecordsBean.unLikeNum =
                                        fastrecordsBeanObject.getString("unLikeNum")
                                }
                                if (!TextUtils.isEmpty(
                                        fastrecordsBeanObject.getString(
                                            "commentNum"
                                        )
                                    )
                                ) {
                                    fatRecordsBean.commentNum =
                                        fastrecordsBeanObject.getString("commentNum")
                                }
                                if (!TextUtils.isEmpty(
                                        fastrecordsBeanObject.getString(
                                            "name"
                                        )
                                    )
                                ) {
                                    fatRecordsBean.name = fastrecordsBeanObject.getString("name")
                                }
                                if (!TextUtils.isEmpty(
                                        fastrecordsBeanObject.getString(
                                            "icon"
                                        )
                                    )
                                ) {
                                    fatRecordsBean.icon = fastrecordsBeanObject.getString("icon")
                                }
                                if (!TextUtils.isEmpty(
                                        fastrecordsBeanObject.getString(
                                            "flag"
                                        )
                                    )
                                ) {
                                    fatRecordsBean.flag = fastrecordsBeanObject.getString("flag")
                                }
                                // The answer's reply tree is collected depth-first into one flat
                                // list by the overload below.
                                var sonrecordsBeanlist: ArrayList<CommentsSonbean> =
                                    ArrayList()
                                getdata(
                                    fastrecordsBeanObject,
                                    fatRecordsBean,
                                    sonrecordsBeanlist
                                )
                                fatRecordsBean.childList = sonrecordsBeanlist
                                recordsBeanlist.add(fatRecordsBean)
                            }
                        }
                    }
                    // Runs for every code 200 reply, including an empty page, so the adapter is
                    // re-fed from recordsBeanlist even when nothing was added.
                    questiondetailsAdapter.setList(recordsBeanlist)
                    // Shows how many answers are loaded, not a server total. For example, two full
                    // pages of 20 show 40.
                    binding.tvAnswerNumber.setText("全部回答(${recordsBeanlist.size})")
                } else if (current == requestedPage && requestedPage > 1) {
                    current = requestedPage - 1
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Appends every reply under rootObject to sonRecordsBeanlist depth-first, so each child comes
     * right after its parent. Example: answer A with reply B, and C replying to B, gives [B, C],
     * with beRepliedName A on B and B on C. Each level has its own try, so a node without a
     * childList key ends only that level's walk and its caller's loop continues.
     */
    @SuppressLint("CheckResult")
    fun getdata(
        rootObject: JSONObject,
        rootDataBean: CommentsFatbean,
        sonRecordsBeanlist: ArrayList<CommentsSonbean>
    ) {
        try {
            val rootChildListObject = rootObject.getJSONArray("childList")
            // Returns without adding anything when the array is empty.
            if (!TextUtils.isEmpty(rootChildListObject.toString()) && rootChildListObject.length() > 0) {
                // Name of the node whose childList is being walked. Every direct child gets it as
                // beRepliedName.
                val beRepliedNameStr = rootObject.getString("name")
                for (sonIndex in 0 until rootChildListObject.length()) {
                    val sonRecordsBean = CommentsSonbean()
                    val sonobject = rootChildListObject.getJSONObject(sonIndex)
                    if (!TextUtils.isEmpty(beRepliedNameStr)) {
                        sonRecordsBean.beRepliedName = beRepliedNameStr
                    }
                    if (!TextUtils.isEmpty(sonobject.getString("createdTime"))) {
                        sonRecordsBean.createdTime = sonobject.getString("createdTime")
                    }
                    if (!TextUtils.isEmpty(sonobject.getString("id"))) {
                        sonRecordsBean.id = sonobject.getString("id")
                    }
                    if (!TextUtils.isEmpty(sonobject.getString("parentId"))) {
                        sonRecordsBean.parentId = sonobject.getString("parentId")
                    }
                    if (!TextUtils.isEmpty(sonobject.getString("userId"))) {
                        sonRecordsBean.userId = sonobject.getString("userId")
                    }
                    if (!TextUtils.isEmpty(sonobject.getString("content"))) {
                        sonRecordsBean.content = sonobject.getString("content")
                    }
                    if (!TextUtils.isEmpty(sonobject.getString("likeNum"))) {
                        sonRecordsBean.likeNum = sonobject.getString("likeNum")
                    }
                    if (!TextUtils.isEmpty(sonobject.getString("unLikeNum"))) {
                        sonRecordsBean.unLikeNum = sonobject.getString("unLikeNum")
                    }
                    if (!TextUtils.isEmpty(sonobject.getString("commentNum"))) {
                        sonRecordsBean.commentNum = sonobject.getString("commentNum")
                    }
                    if (!TextUtils.isEmpty(sonobject.getString("name"))) {
                        sonRecordsBean.name = sonobject.getString("name")
                    }
                    if (!TextUtils.isEmpty(sonobject.getString("icon"))) {
                        sonRecordsBean.icon = sonobject.getString("icon")
                    }
                    if (!TextUtils.isEmpty(sonobject.getString("flag"))) {
                        sonRecordsBean.flag = sonobject.getString("flag")
                    }
                    sonRecordsBeanlist.add(sonRecordsBean)
                    // Recursing right after adding the child is what places each reply's own
                    // replies directly after it.
                    getdata(sonobject, rootDataBean, sonRecordsBeanlist)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
