/*
 * Shows one community post with its comments and handles the actions on it: liking, following the
 * author, sharing, deleting, downloading images, editing and replying. The post arrives as a
 * RecordsBean JSON string in the "json" extra; setListener parses it into recordsBean, and then
 * postId() fills the header from the post-detail API while getdata() pages comments into
 * recordsBeanlist for commentsadapter. Replies go the long way round: the send key broadcasts
 * "replycomments", and the receiver registered in initdata posts the text and reloads comments
 * from page 1. The target of a reply lives in three shared fields, commentstype, fatpostion and
 * sonpostiion; reply taps set them, and the keyboard and layout listeners reset them.
 */
package com.valrarix.shengqi.circle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.common.base.BaseActivity
import com.valrarix.common.utils.SoftInputUtils
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.InfomsgActivity
import com.valrarix.shengqi.base.OnItemClickListener
import com.valrarix.shengqi.category.bean.AliveUserFollowbean
import com.valrarix.shengqi.circle.adapter.CommentsAdapter
import com.valrarix.shengqi.circle.adapter.ImageWatcheradapter
import com.valrarix.shengqi.circle.adapter.TopicDetaiAdapter
import com.valrarix.shengqi.circle.bean.CommentRequestModel
import com.valrarix.shengqi.circle.bean.CommentRequestbean
import com.valrarix.shengqi.circle.bean.CommentsFatbean
import com.valrarix.shengqi.circle.bean.CommentsResultbean
import com.valrarix.shengqi.circle.bean.CommentsSonbean
import com.valrarix.shengqi.circle.bean.CommentssonRequesBean
import com.valrarix.shengqi.circle.bean.LikeBean
import com.valrarix.shengqi.circle.bean.RecordsBean
import com.valrarix.shengqi.circle.bean.TopicDetailbean
import com.valrarix.shengqi.circle.bean.UserFollowfollowbean
import com.valrarix.shengqi.circle.follow.ImageWatcherfragment
import com.valrarix.shengqi.databinding.ActivityTopicDetailBinding
import com.valrarix.shengqi.dialog.DeleteDialog
import com.valrarix.shengqi.dialog.ShareBlogDialog
import com.valrarix.shengqi.login.LoginActivity
import com.valrarix.shengqi.util.Constact
import com.valrarix.shengqi.util.Constact.ISLOGIN
import com.valrarix.shengqi.util.Constact.USERID
import com.valrarix.shengqi.util.DownloadUtil
import com.tencent.mmkv.MMKV
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.File

/**
 * The activity is its own OnRefreshLoadMoreListener; initdata registers it on smartrefreshlayout,
 * so pulling down calls onRefresh and pulling up calls onLoadMore.
 */
class TopicDetailActivity : BaseActivity<ActivityTopicDetailBinding>(),OnRefreshLoadMoreListener {

    lateinit var clviewpager2: ConstraintLayout
      lateinit var viewpager2: ViewPager2
      lateinit var commentsadapter: CommentsAdapter
      lateinit var topic_ry: androidx.recyclerview.widget.RecyclerView
      /**
       * Top-level comments from every page loaded so far, in arrival order. getdata only appends
       * to it; onRefresh and a successful reply clear it first. fatpostion indexes into it, so it
       * must not shrink between a reply tap and the send.
       */
      var recordsBeanlist = ArrayList<CommentsFatbean>()
      /**
       * uriList and fragmentlist are parallel. postId adds one ImageWatcherfragment for each image
       * URL, so index i in one list matches index i in the other, and both are cleared together on
       * each successful load.
       */
      var uriList= ArrayList<String>()
      var fragmentlist= ArrayList<Fragment>()
      /**
       * Page number sent with each comment request, starting at 1. onLoadMore adds one, while
       * onRefresh and a successful reply set it back to 1.
       */
      var current=1
      /**
       * Page size sent to the comment API as a string. With 50, page 3 asks for comments 101 to
       * 150.
       */
      var size=50

      lateinit var imageWatcheradapter: ImageWatcheradapter
      /**
       * One guard shared by the post like button and every comment like button, so only one like
       * request is in flight at a time. A response or an error sets it back to false; until then,
       * further like taps are ignored.
       */
      var isClicking=false
      /**
       * Base of the share link. Each share method appends recordsBean.id to it.
       */
      var url = "https://www.sharesite.example/#/index/"
      lateinit var recordsBean: RecordsBean
      lateinit var shareBlogDialog: ShareBlogDialog
      lateinit var uMImage: UMImage
      /**
       * Follow state used by follow(). postId sets it to 5 when the logged-in user already follows
       * the author and to 6 when not, and a successful follow() swaps 6 and 5. It stays 0 until
       * postId runs while logged in, and follow() treats any value other than 6 like 5.
       */
      var isFollow=0
     lateinit var deleteDialog: DeleteDialog
    lateinit var head_topic_detail: View
    lateinit var iv_back: ImageView
    /**
     * Target of the next reply. "0" comments on the post itself, "1" replies to
     * recordsBeanlist[fatpostion], and "2" replies to
     * recordsBeanlist[fatpostion].childList[sonpostiion]. The receiver reads it when the text is
     * sent.
     */
    var commentstype="0"
    lateinit var topicDetaiAdapter: TopicDetaiAdapter
    var categoryList = ArrayList<TopicDetailbean.DataBean.PostTopicListBean>()
    /**
     * Image pager page. It starts from the "position" extra, postId applies it when it attaches
     * the adapter, each page selection overwrites it, and the "imagewatcher" broadcast passes it
     * on to ImageWatcherActivity.
     */
    var currentposition=0
    lateinit var  topicDetailbean : TopicDetailbean
    lateinit var ly_location: LinearLayoutCompat
    lateinit var tv_title: TextView
    lateinit var tv_province: TextView
    lateinit var tv_location: TextView
    lateinit var tvName: TextView
    lateinit var ivUserCover: CircleImageView
    lateinit var tvContent: TextView
    lateinit var ivRefresh: ImageView
    lateinit var tv_follow: TextView
    lateinit var tv_comment_count: TextView

    companion object{
        /**
         * Opens the detail screen with only the "json" extra, which setListener parses into
         * recordsBean. The "position" extra is not set here, so the image pager starts on page 0.
         */
        fun start(context : Context, json: String){
            context.startActivity(Intent(context, TopicDetailActivity::class.java).putExtra("json", json))
        }
    }

    override fun getViewBinding(): ActivityTopicDetailBinding {
        return  ActivityTopicDetailBinding.inflate(layoutInflater)
    }

    /**
     * Builds the views and the listeners that do not need the post. It also registers the receiver
     * that onDestroy unregisters. setListener uses ivUserCover, ivRefresh and tv_follow, which are
     * assigned here, so this must run first.
     */
    override fun initdata() {
        // Thumbnail for every share link, taken from the app logo drawable rather than from the
        // post's images.
        uMImage = UMImage(this@TopicDetailActivity, R.drawable.logo_iv)
        setStatusBarColor(R.color.white,false)

        commentsadapter= CommentsAdapter()
         // The post body is a separate layout, inflated without a parent and added below as the
         // adapter header. That way it scrolls together with the comments, and its views must be
         // found through head_topic_detail rather than through binding.
         head_topic_detail=LayoutInflater.from(this).inflate(R.layout.head_topic_detail, null)
         binding.commentRy.layoutManager=LinearLayoutManager(this)
        binding.commentRy.adapter=commentsadapter
        deleteDialog= DeleteDialog(this@TopicDetailActivity)

        commentsadapter.addHeaderView(head_topic_detail)
        // Pull-to-refresh and load-more go to onRefresh and onLoadMore on this activity.
        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(this)
        tv_comment_count=head_topic_detail.findViewById(R.id.tv_comment_count)
        iv_back=binding.ivBack
        clviewpager2 = head_topic_detail.findViewById(R.id.clviewpager2)
        viewpager2 = head_topic_detail.findViewById(R.id.viewpager2)
        topic_ry = head_topic_detail.findViewById(R.id.topic_ry)
        // Topic tags are laid out left to right and wrap onto new lines.
        var manager=FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.justifyContent = JustifyContent.FLEX_START
        topicDetaiAdapter= TopicDetaiAdapter()

        topic_ry.layoutManager = manager
        topic_ry.adapter=topicDetaiAdapter
        iv_back.setOnClickListener {
            finish()
        }
        ly_location=head_topic_detail.findViewById(R.id.ly_location)
        tv_province=head_topic_detail.findViewById(R.id.tv_province)
        tv_location=head_topic_detail.findViewById(R.id.tv_location)
        tvName=binding.tvName
        tv_title=head_topic_detail.findViewById(R.id.tv_title)
        ivUserCover=binding.ivUserCover
        tvContent=head_topic_detail.findViewById(R.id.tv_content)
        ivRefresh=binding.ivRefresh
        tv_follow=binding.tvFollow
        // The adapter only reports child clicks for ids registered here. tv_reply is registered
        // here, and tv_like is added in setListener.
        commentsadapter.addChildClickViewIds(R.id.tv_reply)
        commentsadapter.setOnItemClickListener { adapter, view, i ->

        }
        // Whenever the keyboard closes, the pending reply is dropped: the hint goes back to the
        // default, any unsent text is cleared, and the target returns to the post.
        KeyboardVisibilityEvent.setEventListener(this    ) { isOpen ->
             if (!isOpen){
                 binding.tvComments.hint = "说点什么吧～"
                 binding.tvComments.setText("")
                 commentstype="0"
            }
        }
        // A second reset path that runs on every layout pass. It compares the window's visible
        // bottom with the root view height to judge whether the keyboard is open.
        binding. tvComments.getViewTreeObserver().addOnGlobalLayoutListener(OnGlobalLayoutListener {
            val r = Rect()
            this@TopicDetailActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r)
            val screenHeight = this@TopicDetailActivity.getWindow().getDecorView().getRootView().height
            // Example: the root is 2400 px tall. With the keyboard closed the visible bottom is
            // 2300, so the difference of 100 is at most 800 and the reply resets to the post. With
            // the keyboard open the bottom is 1400, the difference of 1000 is over 800, and
            // nothing changes. Unlike the listener above, this path leaves the typed text in
            // place.
            val heightDifference = screenHeight - r.bottom
            // 如果键盘处于打开状态，heightDifference 会更大
            if (heightDifference <= screenHeight / 3) {
                commentstype="0"
                 binding.tvComments.hint = "说点什么吧～"
            }
        })

        deleteDialog.setcontent("确定要删除该发生吗?")
        // The confirm button deletes the post by recordsBean.id. This dialog is shown only from
        // the share dialog's delete().
        deleteDialog.setonclick(object : DeleteDialog.Onclick{
            override fun click() {
                CircleApiStore().deletepostId(recordsBean.id).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseBody> {
                        override fun onSubscribe(d: Disposable) {

                        }

                        // Any response at all counts as deleted: the body is not read, and the
                        // screen closes. On an error the dialog stays open.
                        override fun onNext(t: ResponseBody) {
                            deleteDialog.dismiss()
                            finish()
                        }

                        override fun onError(e: Throwable) {

                        }

                        override fun onComplete() {

                        }
                    })
            }
        })
        // "imagewatcher" opens the full-screen viewer, and "replycomments" carries the reply text
        // from the send key.
        val filter=IntentFilter()
        filter.addAction("imagewatcher")
        filter.addAction("replycomments")
        // With RECEIVER_NOT_EXPORTED, only broadcasts from this app reach the receiver, which is
        // why the send key sets the package on its intent.
        registerReceiver(receiver,filter, RECEIVER_NOT_EXPORTED)



    }

    /**
     * Parses the post from the "json" extra, wires the like, reply, share, follow and tag
     * listeners, and then starts postId() and getdata(). Both requests are async, so the header
     * and the comments can arrive in either order.
     */
    override fun setListener() {
        // 点赞帖子，未登录时跳转登录
        binding.tvLike.setOnClickListener {
            // Liking needs a login. A guest is sent to LoginActivity, and this screen closes.
            if (MMKV.defaultMMKV().getBoolean(ISLOGIN, false)){
                if (!isClicking) {
                    isClicking = true
                    var bean=LikeBean()
                    bean.sourceType="0"
                    bean.sourceId=recordsBean.id
                    bean.authorUserId=recordsBean.userId
                    // The action comes from the like state that postId last copied into
                    // recordsBean: 1 when the post is liked, otherwise 0.
                    if (recordsBean.isLike==1){
                        bean.action="1"
                    }else{
                        bean.action="0"
                    }

                    bean.actionType="1"
                    println("--->CircleApiStore().addCommunityLike:" + Gson().toJson(bean)+",isLike="+recordsBean.isLike)

                    CircleApiStore().addCommunityLike(
                        Gson().toJson(bean).toRequestBody("application/json".toMediaType())
                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<ResponseBody> {
                            override fun onSubscribe(d: Disposable) {

                            }

                            // The local like state is not flipped here. postId reloads the post,
                            // and that updates recordsBean.isLike, the count and the icon from the
                            // server.
                            override fun onNext(t: ResponseBody) {
                                isClicking = false
                                postId()
                            }

                            override fun onError(e: Throwable) {
                                isClicking = false
                            }

                            override fun onComplete() {

                            }
                        })
                }
            }else{
                // Before opening the login screen, the flag "recommend" is stored as "1" in the
                // default MMKV.
                MMKV.defaultMMKV().putString("recommend", "1")
                startActivity(Intent(this@TopicDetailActivity, LoginActivity::class.java))
                finish()
            }

        }
        commentsadapter.setclick(object : CommentsAdapter.Click{
            // Called by the adapter when a reply (child comment) is tapped. msonpostiion indexes
            // childList, and postion is one above the recordsBeanlist index, so postion 3 means
            // recordsBeanlist[2].
            override fun onclick(msonpostiion: Int,postion: Int) {
                try {
                    this@TopicDetailActivity.commentstype="2"
                    // An index out of range throws here, before the type, fatpostion or
                    // sonpostiion take effect in full. The catch below only logs it, so
                    // commentstype is already "2" while the positions keep their old values.
                    this@TopicDetailActivity.binding.tvComments.hint = "回复：" + this@TopicDetailActivity.recordsBeanlist.get(postion-1).childList.get(
                        msonpostiion
                    ).name
                    fatpostion=postion-1
                    sonpostiion=msonpostiion
                    // The keyboard is requested twice, once through InputMethodManager and once
                    // through SoftInputUtils.
                    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    inputMethodManager?.showSoftInput(this@TopicDetailActivity.binding.tvComments, 0)
                    SoftInputUtils.showSoftInput(this@TopicDetailActivity.binding.tvComments)
                }catch (e: java.lang.Exception){
                    e.printStackTrace()
                }

            }

        })
        // Registers tv_like so that the child-click listener below also fires for comment like
        // buttons.
        commentsadapter.addChildClickViewIds(R.id.tv_like)
        // 监听发送键
        binding.tvComments.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEND ) {
                // 发送评论逻辑
                if (!TextUtils.isEmpty(binding.tvComments.text.toString())){
                    // The text does not go straight to the API. It is broadcast to this app's
                    // receiver, which chooses the target from commentstype at the moment the
                    // broadcast arrives.
                    val intent = Intent("replycomments")
                    intent.setPackage(packageName)
                    intent.putExtra("replycomments", binding.tvComments.text.toString())
                    sendBroadcast(intent)
                    // The field is cleared as soon as the broadcast is sent, before the request is
                    // made or answers.
                    binding.tvComments.setText("")
                }
            }
            // Returning false leaves the editor's default handling of the action in place.
            false
        }
        // 当非回复评论状态时，如果点击EditText将其恢复处理
        binding.tvComments.setOnClickListener {
            // A plain tap on the field resets the target to the post unless a reply to a comment
            // or to a child is pending.
            if (commentstype != "1" && commentstype != "2") {
                commentstype = "0"
                binding. tvComments.hint = "说点什么吧～"
            }
        }
        commentsadapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_reply -> {
                    // Reply to a top-level comment. Here position is used directly as the
                    // recordsBeanlist index, with no minus one.
                    commentstype="1"
                    binding.tvComments.hint = "回复：" + recordsBeanlist[position].name
                     fatpostion=position
                    // This replaces the field's click listener set above. After the first tap on a
                    // reply button, tapping the field only opens the keyboard and no longer resets
                    // commentstype. The keyboard and layout listeners in initdata still reset it.
                    binding.tvComments.setOnClickListener {
                        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        inputMethodManager?.showSoftInput(binding.tvComments, 0)
                    }
                    SoftInputUtils.showSoftInput(binding.tvComments)
                }
                R.id.tv_like -> {
                    if (!isClicking){
                        isClicking=true
                        // The comment object is captured, so the toggle in onNext changes this
                        // object even if the list is refreshed while the request is in flight.
                        var childrenlist=recordsBeanlist.get(position)
                        var bean=LikeBean()
                        // sourceType "1" marks a comment like, while the post like uses "0". The
                        // action follows the same rule: 1 when already liked, otherwise 0.
                        bean.sourceType="1"
                        bean.sourceId=childrenlist.id
                        bean.authorUserId=childrenlist.userId

                        if (childrenlist.isLike==1){
                            bean.action="1"
                        }else{
                            bean.action="0"
                        }

                        bean.actionType="1"
                        CircleApiStore().addCommunityLike(
                            Gson().toJson(bean).toRequestBody("application/json".toMediaType())
                        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<ResponseBody> {
                                override fun onSubscribe(d: Disposable) {

                                }

                                override fun onNext(t: ResponseBody) {
                                    isClicking = false
                                    // Only the like flag is flipped locally, with no reload from
                                    // the server. The comment's likeNum is left unchanged.
                                    childrenlist.isLike = if (childrenlist.isLike == 1) 0 else 1
                                    commentsadapter.notifyDataSetChanged()
                                }

                                override fun onError(e: Throwable) {
                                    isClicking = false
                                }

                                override fun onComplete() {

                                }
                            })

                    }



                }



            }
        }
        shareBlogDialog = ShareBlogDialog(this@TopicDetailActivity)
        try {
            // If the extra is missing or bad JSON, the error is logged and recordsBean stays
            // unassigned. postId(), getdata() and every listener that reads it then throw when
            // they touch the lateinit property.
            recordsBean=Gson().fromJson(intent.getStringExtra("json"), RecordsBean::class.java)
            Log.v("--->RecordsBean","userId="+recordsBean.userId)
        }catch (e: Exception){
            e.printStackTrace()
            Log.v("--->RecordsBean","Exception="+e.message)
        }
        // All post-dependent wiring sits in one try. If recordsBean or images is unavailable, the
        // remaining listeners and the "position" read are skipped and only logged.
        try {
            shareBlogDialog.setId(recordsBean.id)
            shareBlogDialog.setuserid(recordsBean.userId)
            // The share dialog gets the image count.
            shareBlogDialog.setImageSize(recordsBean.images.size)
                ivUserCover.setOnClickListener {
                                    if (mmkv.getBoolean(ISLOGIN, false)) {
                                        // Both ids are parsed as Long, so a non-numeric userId or
                                        // stored USERID throws here inside the click handler. A
                                        // logged-in user tapping their own avatar stays on this
                                        // screen.
                                        if (recordsBean.userId.toLong() != (mmkv.getString(
                                                    USERID, "0"
                                            )!!.toLong())
                                        ) {
                                            val intent = Intent(this@TopicDetailActivity, InfomsgActivity::class.java)
                                            intent.putExtra(USERID, recordsBean.userId)
                                            intent.putExtra("IS_CUR_USER",false)
                                            startActivity(intent)
                                        }
                                    } else {
                                               // A guest always opens the author's profile, with
                                               // IS_CUR_USER false.
                                               val intent = Intent(this@TopicDetailActivity, InfomsgActivity::class.java)
                                               intent.putExtra(USERID, recordsBean.userId)
                                               intent.putExtra("IS_CUR_USER",false)
                                               startActivity(intent)
                                    }
                                }

                                //分享
                                ivRefresh.setOnClickListener {
                                    shareBlogDialog.show()
                                }
                                // Every share option builds the same link card from the post: url
                                // plus id, a fixed title, the post content as its description and
                                // uMImage as the thumbnail. Only the SHARE_MEDIA platform differs,
                                // and all share callbacks are empty, so success or failure is not
                                // reported.
                                shareBlogDialog.setShare(object : ShareBlogDialog.Share {
                                    override fun shareFriend() {
                                        val web = UMWeb("$url${recordsBean.id}")
                                        web.title = "生气"
                                        web.description = recordsBean.content
                                        web.setThumb(uMImage)
                                        ShareAction(this@TopicDetailActivity)
                                                .withMedia(web)
                                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                                .setCallback(object : UMShareListener {
                                                    override fun onStart(platform: SHARE_MEDIA?) {
                                                    }

                                                    override fun onResult(platform: SHARE_MEDIA?) {
                                                    }

                                                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                                                    }

                                                    override fun onCancel(platform: SHARE_MEDIA?) {
                                                    }
                                                })
                                                .share()

                                    }

                                    // Same card as shareFriend, sent to WEIXIN_CIRCLE instead of
                                    // WEIXIN.
                                    override fun shareFriendCircle() {
                                        val web = UMWeb("$url${recordsBean.id}")
                                        web.title = "生气"
                                        web.description = recordsBean.content
                                        web.setThumb(uMImage)
                                        ShareAction(this@TopicDetailActivity)
                                                .withMedia(web)
                                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                                .setCallback(object : UMShareListener {
                                                    override fun onStart(platform: SHARE_MEDIA?) {
                                                    }

                                                    override fun onResult(platform: SHARE_MEDIA?) {
                                                    }

                                                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                                                    }

                                                    override fun onCancel(platform: SHARE_MEDIA?) {
                                                    }
                                                })
                                                .share()
                                    }

                                    // Same card, sent to SINA.
                                    override fun sina() {
                                        val web = UMWeb("$url${recordsBean.id}")
                                        web.title = "生气"
                                        web.description = recordsBean.content
                                        web.setThumb(uMImage)
                                        ShareAction(this@TopicDetailActivity)
                                                .withMedia(web)
                                                .setPlatform(SHARE_MEDIA.SINA)
                                                .setCallback(object : UMShareListener {
                                                    override fun onStart(platform: SHARE_MEDIA?) {
                                                    }

                                                    override fun onResult(platform: SHARE_MEDIA?) {
                                                    }

                                                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                                                    }

                                                    override fun onCancel(platform: SHARE_MEDIA?) {
                                                    }
                                                })
                                                .share()
                                    }

                                    // Same card, sent to QQ.
                                    override fun qqfriend() {
                                        val web = UMWeb("$url${recordsBean.id}")
                                        web.title = "生气"
                                        web.description = recordsBean.content
                                        web.setThumb(uMImage)
                                        ShareAction(this@TopicDetailActivity)
                                                .withMedia(web)
                                                .setPlatform(SHARE_MEDIA.QQ)
                                                .setCallback(object : UMShareListener {
                                                    override fun onStart(platform: SHARE_MEDIA?) {
                                                    }

                                                    override fun onResult(platform: SHARE_MEDIA?) {
                                                    }

                                                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                                                    }

                                                    override fun onCancel(platform: SHARE_MEDIA?) {
                                                    }
                                                })
                                                .share()
                                    }

                                    // Same card, sent to QZONE.
                                    override fun zone() {
                                        val web = UMWeb("$url${recordsBean.id}")
                                        web.title = "生气"
                                        web.description = recordsBean.content
                                        web.setThumb(uMImage)
                                        ShareAction(this@TopicDetailActivity)
                                            .withMedia(web)
                                            .setPlatform(SHARE_MEDIA.QZONE)
                                            .setCallback(object : UMShareListener {
                                                override fun onStart(platform: SHARE_MEDIA?) {
                                                }

                                                override fun onResult(platform: SHARE_MEDIA?) {
                                                }

                                                override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                                                }

                                                override fun onCancel(platform: SHARE_MEDIA?) {
                                                }
                                            })
                                            .share()
                                    }

                                    override fun copy() {

                                    }

                                    // Deleting takes two steps: the share dialog closes, and
                                    // deleteDialog asks for confirmation before the request in
                                    // initdata runs.
                                    override fun delete() {
                                        shareBlogDialog.dismiss()
                                        deleteDialog.show()
                                    }


                                    // Starts one download per image into the public Downloads
                                    // directory. The downloads run side by side, and each one
                                    // shows its own toast numbered from 1.
                                    override fun download() {
                                        shareBlogDialog.dismiss()
                                        try {
                                            for (i in recordsBean.images.indices){
                                                // The file name is the current milliseconds, then
                                                // the index, then "img.jpg", for example
                                                // 1700000000000_2img.jpg. The time is read again for
                                                // each image, so the prefixes can differ within one
                                                // batch.
                                                DownloadUtil.get().download(recordsBean.images.get(i),
                                                    Environment.getExternalStoragePublicDirectory(
                                                        Environment.DIRECTORY_DOWNLOADS
                                                    ).path,System.currentTimeMillis().toString()+"_"+i+"img.jpg",
                                                    object : DownloadUtil.OnDownloadListener {
                                                        override fun onDownloadSuccess(file: File) {
                                                            // The toast is moved onto the UI thread because the
                                                            // download callbacks may not arrive on it.
                                                            runOnUiThread {
                                                                Toast.makeText(this@TopicDetailActivity, "下载图片" + (i+1) +"成功", Toast.LENGTH_SHORT).show()
                                                            }
                                                        }

                                                        // Progress is only printed to standard output and is
                                                        // not shown on screen.
                                                        override fun onDownloading(progress: Int) {
                                                            println("--->onDownloading=$progress")
                                                        }

                                                        override fun onDownloadFailed(e: Exception) {
                                                            runOnUiThread {
                                                                Toast.makeText(this@TopicDetailActivity, "下载图片" + (i+1)  +"失败", Toast.LENGTH_SHORT).show()
                                                            }
                                                        }
                                                    })

                                            }
                                        }catch (e:Exception){
                                            e.printStackTrace()
                                        }
                                    }

                                    // Opens PublishActivity with the post id to edit the post.
                                    // This screen stays open under it and does not reload when it
                                    // returns.
                                    override fun edit() {
                                        val intent = Intent(this@TopicDetailActivity, PublishActivity::class.java)
                                        intent.putExtra("id", recordsBean.id)
                                        startActivity(intent)
                                        shareBlogDialog.dismiss()
                                    }
                                })

                                // The initial pager page comes from the "position" extra. It is
                                // kept in currentposition and applied once postId() attaches
                                // the adapter.
                                currentposition = intent.getIntExtra("position",0)
        }catch (e:Exception){
            e.printStackTrace()
            Log.v("--->RecordsBean","RecordsBean="+e.message)
        }

        // Loads the header. It must come after recordsBean is parsed, because the request uses
        // recordsBean.id.
        postId()
        tv_follow.setOnClickListener {
            follow()
        }

        topicDetaiAdapter.setOnItemClickListener(object : OnItemClickListener{
            // position indexes categoryList, which postId refills. The whole tag is passed as JSON
            // together with separate fields, and topicId is sent both as "id" and as
            // "topicCategoryId".
            override fun onItemClick(position: Int) {
                try {
                    val intent = Intent(this@TopicDetailActivity, TalkActivity::class.java)
                    val bean = categoryList.get(position)
                    intent.putExtra("categorylistbean", Gson().toJson(bean))
                    intent.putExtra("type", "1")
                    intent.putExtra("topicCategoryName", bean.topicName)
                    intent.putExtra("description", bean.description)
                    intent.putExtra("postNum", bean.postNum)
                    intent.putExtra("bannerUrl", bean.iconUrl)
                    intent.putExtra("id", bean.topicId)
                    intent.putExtra("topicCategoryId", bean.topicId)
                    startActivity(intent)

                }catch (e: Exception){
                    e.printStackTrace()
                }

            }

        })


        // Loads the first comment page, using current, which is 1 here.
        getdata()
    }

    /**
     * Loads the post details and fills the header. Each call refills categoryList, uriList and
     * fragmentlist, and it adds one more page-change callback to the pager.
     */
    fun postId(){
        // recordsBean must already be parsed, because its id picks the post. The like button, the
        // like response and addCommunityLike call this again to refresh the header.
        Log.v("--->recordsBean.id","id="+recordsBean.id)
        CircleApiStore().getpostid(recordsBean.id.toString()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(responseBody: ResponseBody) {
                    try {
                        // ResponseBody.string() can be read only once, so the text is kept both
                        // for logging and for parsing.
                        var string=responseBody.string()
                        println("--->postId="+string)

                        topicDetailbean= Gson().fromJson(string, TopicDetailbean::class.java)
                        // Any code other than 200, or any exception below, leaves the header as it
                        // was. Nothing is shown to the user.
                        if (topicDetailbean.code==200){
                            categoryList.clear()
                            uriList.clear()
                            fragmentlist.clear()

                            // When the post has no tags, the row is hidden, and topicDetaiAdapter
                            // gets the emptied categoryList.
                            if (topicDetailbean.data.postTopicList != null && topicDetailbean.data.postTopicList.isNotEmpty()&&
                                topicDetailbean.data.postTopicList.size > 0) {
                                categoryList.addAll(topicDetailbean.data.postTopicList)
                                topic_ry.visibility = View.VISIBLE
                            }else{
                                topic_ry.visibility = View.GONE
                            }
                            // The adapter always gets categoryList, even when it is empty and the
                            // row is hidden, so old tags do not remain.
                            topicDetaiAdapter.setlist(categoryList)

                            // With a province, the label shows the prefix plus the province and
                            // the location shows the address. Without one, only the location is
                            // set, to ipCity, and tv_province keeps its previous text.
                            if (topicDetailbean.data.province != null && topicDetailbean.data.province.isNotEmpty() ) {
                                tv_province.text = "发布于 " +topicDetailbean.data.province
                                tv_location.text =  topicDetailbean.data.address
                            }else{
                                tv_location.text =  topicDetailbean.data.ipCity
                            }

                            // The header count adds its own prefix, and the bottom bar shows the
                            // bare number. getdata later writes both again from the comment API's
                            // num, in a different format.
                            tv_comment_count.text = "全部评论" + topicDetailbean.data.commentNum.toString()
                            binding.tvCommentCount.text =  topicDetailbean.data.commentNum.toString()
                            binding. tvLike.text =  topicDetailbean.data.likeNum.toString()
                            Log.v("--->isLike","isLike="+topicDetailbean.data.isLike)
                            // Copies the server's string flag into recordsBean. The post like
                            // button reads it to choose the action, so this is what makes the
                            // button work as a toggle.
                            recordsBean.isLike = if (topicDetailbean.data.isLike == "1") 1 else 0
                            if (topicDetailbean.data.isLike == "1"){
                                binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.find_icon_like_s,0 ,0, 0)
                            }else{
                                binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.find_icon_like_n,0 ,0, 0)
                            }
                            tvContent.setText(topicDetailbean.data.content)
                            if (!TextUtils.isEmpty(topicDetailbean.data.content)){
                                tvContent.setText(topicDetailbean.data.content)
                            }
                            binding. tvTime.text = topicDetailbean.data.createdTime
                            Glide.with(this@TopicDetailActivity)
                                .load(topicDetailbean.data.userIcon)
                                .placeholder(R.drawable.ic_default_avatar)
                                .error(R.drawable.ic_default_avatar)
                                .into(ivUserCover)
                            // One pager fragment per image URL. A post with no images leaves both
                            // lists empty, and the pager area is hidden below.
                            if (topicDetailbean.data.images != null &&
                                topicDetailbean.data.images.isNotEmpty() &&
                                        topicDetailbean.data.images.size > 0) {
                                for (i in topicDetailbean.data.images.indices){
                                    uriList.add(topicDetailbean.data.images.get(i))
                                    fragmentlist.add(ImageWatcherfragment())
                                 }


                            }
                            // A new adapter is built on every load. currentposition is copied
                            // first, and jumping to it without animation keeps the page the user
                            // was on, or the page from the "position" extra on the first load.
                            imageWatcheradapter=ImageWatcheradapter(this@TopicDetailActivity,fragmentlist,uriList)
                            val page = currentposition
                            viewpager2.adapter=imageWatcheradapter
                            viewpager2.setCurrentItem(page,false)

                            if (fragmentlist.size>0){
                                clviewpager2.visibility=View.VISIBLE
                            }else{
                                clviewpager2.visibility=View.GONE
                            }
                            tvName.text= topicDetailbean.data.userName
                            tv_title.text = recordsBean.createdTime
                            // The stored id falls back to an empty string, so a logged-out user
                            // never matches. Combined with the branches below, the follow button
                            // stays visible only when the user is logged in, is not the author and
                            // does not already follow the author.
                            if (topicDetailbean.data.userId == mmkv.getString(Constact.USERID, "").toString()){
                                tv_follow.visibility=View.GONE
                            }else{
                                tv_follow.visibility=View.VISIBLE
                            }
                            if (mmkv.getBoolean(ISLOGIN, false)){
                                if (topicDetailbean.data.isFollow == 1 ) {
                                    //已关注
                                    tv_follow.text = "已关注"
                                    // Already following: the button text and colors are set to the
                                    // followed style, but the button is hidden, so unfollowing is
                                    // not possible from this screen.
                                    isFollow = 5
                                    tv_follow.visibility = View.GONE
                                    tv_follow.setTextColor(ContextCompat.getColor(this@TopicDetailActivity, R.color.colorTextMain))
                                    tv_follow.setBackgroundResource(R.drawable.shape_24_f6f7f9)
                                } else {
                                    //未关注
                                    tv_follow.text = "关注"
                                    isFollow = 6
                                    tv_follow.setTextColor(ContextCompat.getColor(this@TopicDetailActivity, R.color.color37CB66))
                                    tv_follow.setBackgroundResource(R.drawable.shape_24_37cb66)
                                }
                            }else{
                                tv_follow.visibility = View.GONE
                            }
                            viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                                override fun onPageScrolled(
                                    position: Int,
                                    positionOffset: Float,
                                    positionOffsetPixels: Int
                                ) {

                                }

                                // Keeps the last selected page so that the "imagewatcher"
                                // broadcast opens the viewer on the same image.
                                override fun onPageSelected(position: Int) {
                                    currentposition=position

                                }

                            })


                        }
                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }

    /**
     * fatpostion indexes recordsBeanlist and sonpostiion indexes that comment's childList. Both
     * are set by reply taps and read by the receiver when commentstype is "1" or "2".
     */
    var fatpostion=0
    var sonpostiion=0
    /**
     * Requests comment page current of size size for the post and appends the parsed top-level
     * comments to recordsBeanlist. It also updates both comment counts and turns load-more on or
     * off.
     */
    fun getdata(){
        var model=CommentRequestModel(recordsBean.id.toString())
        var bean=CommentRequestbean(current,model,size.toString())
        CircleApiStore().postgetCommentByPostId(Gson().toJson(bean).toRequestBody("application/json".toMediaType() )).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :Observer<ResponseBody>{
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: ResponseBody) {
                  try {
                      var string=t.string()
                      println("--->postgetCommentByPostId="+string)
                      // Gson is used only to read code, num and whether records is empty. The
                      // comments themselves are rebuilt from the same text with org.json below.
                      var resultbean: CommentsResultbean = Gson().fromJson(string, CommentsResultbean::class.java)

                      if (resultbean.code==200){
                          if (resultbean.data.records != null && resultbean.data.records.isNotEmpty()&&
                              resultbean.data.records.size > 0) {
                              // A key missing from any record makes getString or getJSONArray
                              // throw. The outer catch then skips the rest of the page, setList
                              // and the count update, but the comments already appended stay in
                              // recordsBeanlist.
                              val root = JSONObject(string)
                              val dataObject = root.getJSONObject("data")
                              val passenger = dataObject.getJSONArray("records")
                              if (passenger.length()>0){
                                  for (i in 0 until passenger.length()){
                                      val rootObject = passenger.getJSONObject(i)

                                      var rootDataBean= CommentsFatbean()
                                      // A field is copied only when its string is non-empty, so
                                      // empty values keep the defaults of CommentsFatbean.
                                      if (rootObject.getString("createdTime") != null && !rootObject.getString("createdTime").isEmpty()){
                                          rootDataBean.createdTime = rootObject.getString("createdTime")
                                      }
                                      if (rootObject.getString("id") != null && !rootObject.getString("id").isEmpty()){
                                          rootDataBean.id = rootObject.getString("id")
                                      }
                                      // The images array is only copied when it has entries, and
                                      // it is copied element by element as strings.
                                      var rooImagesList=rootObject.getJSONArray("images")
                                      if (rooImagesList.length()>0){
                                          var rooImagesbeenlist= arrayListOf<String>()
                                          for (j in 0 until rooImagesList.length()){
                                              rooImagesbeenlist.add(rooImagesList.getString(j))
                                          }
                                          rootDataBean.images=rooImagesbeenlist
                                      }
                                      if (rootObject.getString("parentId") != null && !rootObject.getString("parentId").isEmpty()){
                                          rootDataBean.parentId = rootObject.getString("parentId")
                                      }
                                      if (rootObject.getString("ipCity") != null && !rootObject.getString("ipCity").isEmpty()){
                                          rootDataBean.ipCity = rootObject.getString("ipCity")
                                      }
                                      if (rootObject.getString("userId") != null && !rootObject.getString("userId").isEmpty()){
                                          rootDataBean.userId = rootObject.getString("userId")
                                      }
                                      if (rootObject.getString("content") != null && !rootObject.getString("content").isEmpty()){
                                          rootDataBean.content = rootObject.getString("content")
                                      }
                                      if (rootObject.getString("likeNum") != null && !rootObject.getString("likeNum").isEmpty()){
                                          rootDataBean.likeNum = rootObject.getString("likeNum")
                                      }
                                      if (rootObject.getString("unLikeNum") != null && !rootObject.getString("unLikeNum").isEmpty()){
                                          rootDataBean.unLikeNum = rootObject.getString("unLikeNum")
                                      }
                                      if (rootObject.getString("commentNum") != null && !rootObject.getString("commentNum").isEmpty()){
                                          rootDataBean.commentNum = rootObject.getString("commentNum")
                                      }
                                      if (rootObject.getString("name") != null && !rootObject.getString("name").isEmpty()){
                                          rootDataBean.name = rootObject.getString("name")
                                      }
                                      if (rootObject.getString("icon") != null && !rootObject.getString("icon").isEmpty()){
                                          rootDataBean.icon = rootObject.getString("icon")
                                      }
                                      if (rootObject.getString("flag") != null && !rootObject.getString("flag").isEmpty()){
                                          rootDataBean.flag = rootObject.getString("flag")
                                      }
                                      // Every reply below this comment, however deep, is collected
                                      // into this one flat list by the recursive overload.
                                      var sonRecordsBeanlist=ArrayList<CommentsSonbean>()

                                      getdata(rootObject,rootDataBean,sonRecordsBeanlist)
                                      rootDataBean.childList=sonRecordsBeanlist
                                       recordsBeanlist.add(rootDataBean)


                                  }
                              }

                          }
                      // This runs even when the page had no records, so the adapter is always
                      // handed the full accumulated list.
                      commentsadapter.setList(recordsBeanlist)

                     tv_comment_count.text = "全部评论" + "(" + resultbean.data.num + ")"
                          binding.tvCommentCount.text =  resultbean.data.num.toString()

                          // Example: num is 120. After page 1 the list holds 50 and load-more
                          // stays on; after page 2 it holds 100 and stays on; after page 3 it
                          // holds 120, which is at least 120, so load-more turns off.
                          if (recordsBeanlist.size >= resultbean.data.num){
                              binding.smartrefreshlayout.setEnableLoadMore(false)
                          }else if (resultbean.data.num ==0){
                              binding.smartrefreshlayout.setEnableLoadMore(false)
                          }else{
                              binding.smartrefreshlayout.setEnableLoadMore(true)
                          }
                      }

                  }catch (e: Exception){
                      e.printStackTrace()
                  }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })

    }

    /**
     * Walks the "childList" of rootObject depth first and adds each reply to sonRecordsBeanlist.
     * Each reply's beRepliedName is the name of the object whose list holds it. Example: A has
     * children B and C, and B has child D, which gives [B (to A), D (to B), C (to A)].
     */
    fun getdata(rootObject: JSONObject, rootDataBean : CommentsFatbean, sonRecordsBeanlist : ArrayList<CommentsSonbean>) {
       try {
           // A node without a "childList" key throws here, and the catch ends only this level.
           // That is how the recursion stops at leaf replies without aborting the parent's loop.
           var  jsonArray= rootObject.getJSONArray("childList")
            if (  jsonArray.toString() != null &&  jsonArray.toString().isNotEmpty() &&  jsonArray.length() > 0) {
                // parentname is read once per level, so every reply in this array is marked as
                // replying to rootObject's name.
                var parentname=rootObject.getString("name")
                for (i in 0 until jsonArray.length()){

                    var sonbean= CommentsSonbean()
                    val jsonObject = jsonArray.getJSONObject(i)
                    if (parentname!=null && parentname.isNotEmpty()){
                        sonbean.beRepliedName=parentname
                    }
                 if (jsonObject.getString("createdTime") != null && !jsonObject.getString("createdTime").isEmpty()){
                     sonbean.createdTime = jsonObject.getString("createdTime")
                 }
                    if (jsonObject.getString("ipCity") != null && !jsonObject.getString("ipCity").isEmpty()){
                        sonbean.ipCity = jsonObject.getString("ipCity")
                    }
                    if (jsonObject.getString("id") != null && !jsonObject.getString("id").isEmpty()){
                        sonbean.id = jsonObject.getString("id")
                    }
                    if (jsonObject.getString("parentId") != null && !jsonObject.getString("parentId").isEmpty()){
                        sonbean.parentId = jsonObject.getString("parentId")
                    }
                    if (jsonObject.getString("userId") != null && !jsonObject.getString("userId").isEmpty()){
                        sonbean.userId = jsonObject.getString("userId")
                    }
                    if (jsonObject.getString("content") != null && !jsonObject.getString("content").isEmpty()){
                        sonbean.content = jsonObject.getString("content")
                    }
                    if (jsonObject.getString("likeNum") != null && !jsonObject.getString("likeNum").isEmpty()){
                        sonbean.likeNum = jsonObject.getString("likeNum")
                    }
                    if (jsonObject.getString("unLikeNum") != null && !jsonObject.getString("unLikeNum").isEmpty()){
                        sonbean.unLikeNum = jsonObject.getString("unLikeNum")
                    }
                    if (jsonObject.getString("commentNum") != null && !jsonObject.getString("commentNum").isEmpty()){
                        sonbean.commentNum = jsonObject.getString("commentNum")
                    }
                    if (jsonObject.getString("name") != null && !jsonObject.getString("name").isEmpty()){
                        sonbean.name = jsonObject.getString("name")
                    }

                    if (jsonObject.getString("icon") != null && !jsonObject.getString("icon").isEmpty()){
                        sonbean.icon = jsonObject.getString("icon")
                    }
                    if (jsonObject.getString("flag") != null && !jsonObject.getString("flag").isEmpty()){
                        sonbean.flag = jsonObject.getString("flag")
                    }

                    // The reply is added before its own children, which keeps the order depth
                    // first.
                    sonRecordsBeanlist.add(sonbean)
                    getdata(jsonObject,rootDataBean,sonRecordsBeanlist)
                }

            }
       }catch (e: Exception){
           e.printStackTrace()
       }


    }

     /**
      * Sends a follow or unfollow for the post's author, based on isFollow, and swaps the button
      * state only when the response code is 200.
      */
     fun follow() {
         try {
             var followfollowbean: UserFollowfollowbean
             // isFollow 6 sends "5", and any other value, including 0 before postId has run, sends
             // "6".
             if (isFollow == 6){
                 followfollowbean= UserFollowfollowbean(recordsBean.userId,"5")
             }else{
                 followfollowbean= UserFollowfollowbean(recordsBean.userId,"6")
             }

             CircleApiStore().postaliveUserFollowfollow(
                 Gson().toJson(followfollowbean).toRequestBody("application/json;charset=utf-8".toMediaType()))
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(object : Observer<ResponseBody> {
                     override fun onSubscribe(d: Disposable) {

                     }

                     override fun onNext(responseBody: ResponseBody) {
                         val content: String = responseBody.string()
                         // An empty body, or a code other than 200, leaves isFollow and the button
                         // unchanged.
                         if (TextUtils.isEmpty(content)) return
                         val mtypebean: AliveUserFollowbean = Gson().fromJson<AliveUserFollowbean>(content, AliveUserFollowbean::class.java)
                         if (mtypebean.code == 200) {

                             // Success from state 6 moves to 5 and hides the button, as postId
                             // does. Success from any other state moves to 6 and shows the
                             // unfollowed style.
                             if(isFollow == 6){
                                 isFollow = 5
                                 tv_follow.text = "已关注"
                                 tv_follow.visibility = View.GONE
                                 tv_follow.setTextColor(ContextCompat.getColor(this@TopicDetailActivity, R.color.colorTextMain))
                                 tv_follow.setBackgroundResource(R.drawable.shape_24_f6f7f9)
                             }else{
                                 //没关注过
                                 tv_follow.text = "关注"
                                 isFollow = 6
                                 tv_follow.setTextColor(ContextCompat.getColor(this@TopicDetailActivity, R.color.color37CB66))
                                 tv_follow.setBackgroundResource(R.drawable.shape_24_37cb66)
                             }

                         }
                     }

                     override fun onError(e: Throwable) {

                     }

                     override fun onComplete() {

                     }
                 })
         }catch (e: Exception){
             e.printStackTrace()
         }

    }


    /**
     * After 100 ms it clears the list, returns to page 1 and reloads. Both indicators stop right
     * away, while the request is still running.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        binding?.smartrefreshlayout?.postDelayed(Runnable {
            recordsBeanlist.clear()
            current = 1
            getdata()
            binding?.smartrefreshlayout!!.finishRefresh()
            binding?.smartrefreshlayout!!.finishLoadMore()
        }, 100)
    }

    /**
     * Requests the next page, which getdata appends to the list. The indicators stop before the
     * data arrives, and current stays advanced even if the request fails.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        binding?.smartrefreshlayout?.postDelayed(Runnable {
            current = current + 1
            getdata()
            binding?.smartrefreshlayout!!.finishRefresh()
            binding?.smartrefreshlayout!!.finishLoadMore()
        }, 100)

    }
    /**
     * Likes or unlikes the post, reading the id, author and like state from topicDetailbean, so
     * postId must have loaded it first. On a 200 response, read as CommentsResultbean, it reloads
     * the header through postId.
     */
    fun addCommunityLike(){
        var bean=LikeBean()
        bean.sourceType="0"
        bean.sourceId= topicDetailbean.data.id
        bean.authorUserId=topicDetailbean.data.userId
        if (topicDetailbean.data.isLike=="1"){
            bean.action="1"
        }else{
            bean.action="0"
        }
        bean.actionType="1"
        CircleApiStore().addCommunityLike(
            Gson().toJson(bean).toRequestBody("application/json".toMediaType())
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody>{
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: ResponseBody) {
                    try {
                        var string=t.string()
                        if ( !TextUtils.isEmpty(string)){
                            var success: CommentsResultbean = Gson().fromJson(string, CommentsResultbean::class.java)
                            if (success.code==200){
                                postId()
                            }
                        }

                    }catch (e: Exception){
                        e.printStackTrace()
                    }

                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })

    }
    /**
     * Handles the two in-app broadcasts registered in initdata.
     */
    private var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when ( intent.action) {
                "imagewatcher" -> {
                    // Opens the full-screen viewer with every image URL as JSON, the post id as a
                    // string and the page last shown in the pager.
                    var intent= Intent(this@TopicDetailActivity, ImageWatcherActivity::class.java)
                    intent.putExtra("uriList", Gson().toJson(uriList))
                    intent.putExtra("id", recordsBean.id.toString())
                    intent.putExtra("position", currentposition)
                    startActivity(intent)

                }
                "replycomments" -> {
                    var commentssonbean = CommentssonRequesBean()
                    // The target is read when the broadcast arrives, not when the text was typed.
                    // Example: after a tap on a child reply with commentstype "2", fatpostion 1
                    // and sonpostiion 0, the request uses the id of
                    // recordsBeanlist[1].childList[0]. A value outside "0", "1" and "2" leaves the
                    // ids unset.
                    when( commentstype){
                        "0" -> {
                            commentssonbean.postId = recordsBean.id
                            commentssonbean.commentId="0"

                        }
                        "1" -> {
                            commentssonbean.commentId = recordsBeanlist.get(fatpostion).id
                            commentssonbean.postId = recordsBean.id
                        }
                        "2" -> {
                            commentssonbean.commentId = recordsBeanlist.get(fatpostion).childList.get(
                                sonpostiion
                            ).id
                        commentssonbean.postId = recordsBean.id

                        }
                    }
                    // The text comes from the broadcast extra, not from the field, which the send
                    // handler has already cleared.
                    commentssonbean.content=intent.getStringExtra("replycomments")
                    CircleApiStore().postcommunitycentrecomment(Gson().toJson(commentssonbean).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<ResponseBody> {
                            override fun onSubscribe(d: Disposable) {

                            }

                            // Any response counts as posted: the body is not checked, and comments
                            // reload from page 1 so the new reply appears in place. commentstype
                            // is not reset here.
                            override fun onNext(t: ResponseBody) {
                                recordsBeanlist.clear()
                                current = 1
                                getdata()
                            }

                            override fun onError(e: Throwable) {

                            }

                            override fun onComplete() {

                            }
                        })
                }
            }

        }
    }

    fun getReceiver(): BroadcastReceiver {
        return receiver
    }

    /**
     * Replaces the receiver object. onDestroy unregisters whatever this field holds at that time,
     * so it has to be the instance registered in initdata.
     */
    fun setReceiver(receiver: BroadcastReceiver) {
        this.receiver = receiver
    }
    /**
     * Unregisters the receiver registered in initdata, so broadcasts stop reaching a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (receiver != null){
            unregisterReceiver(receiver)
        }


    }
}
