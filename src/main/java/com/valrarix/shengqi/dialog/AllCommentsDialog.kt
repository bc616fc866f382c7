/*
 * Shows a full-screen bottom dialog that pages through one post's comments and lets a logged-in
 * user post a comment or a reply, toggle a like, or delete a comment after a long press. show()
 * resets to page 1 and calls getdata, which asks the server for page current of size entries for
 * post id. It builds each top-level CommentsFatbean by hand from the raw JSON, flattens its nested
 * replies through getsondata, appends it to recordsBeanlist and hands that list to the adapter.
 * Tap handlers store the reply target in commentstype, mposition and msonpostiion, and getcomment
 * reads them when the user sends. setid, setrefresh and setDialogStopListener must run before
 * show, because show and onStop use those lateinit fields.
 */
package com.valrarix.shengqi.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.OnDialogStopListener
import com.valrarix.shengqi.circle.CircleApiStore
import com.valrarix.shengqi.circle.adapter.CommentsAdapter
import com.valrarix.shengqi.circle.bean.CommentRequestModel
import com.valrarix.shengqi.circle.bean.CommentRequestbean
import com.valrarix.shengqi.circle.bean.CommentSuccess
import com.valrarix.shengqi.circle.bean.CommentsFatbean
import com.valrarix.shengqi.circle.bean.CommentsResultbean
import com.valrarix.shengqi.circle.bean.CommentsSonbean
import com.valrarix.shengqi.circle.bean.CommentssonRequesBean
import com.valrarix.shengqi.circle.bean.LikeBean
import com.valrarix.shengqi.databinding.DialogAllcommentsBinding
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * The dialog is its own refresh and load-more listener for the SmartRefreshLayout. The context
 * must be an Activity because the keyboard visibility listener and the input method lookups are
 * bound to it.
 */
class AllCommentsDialog constructor(context: Activity) : Dialog(context,R.style.dialogstyle), OnRefreshLoadMoreListener {
    var mContext:Activity = context
    /**
     * Holds the top-level comments from every page loaded since the last reset. The adapter gets
     * this same list through setList, so an adapter position also indexes it.
     */
    var recordsBeanlist = ArrayList<CommentsFatbean>()
    lateinit var tv_title: TextView
    lateinit var iv_close: ImageView
    lateinit var recyclerview: RecyclerView
    lateinit var commentsadapter: CommentsAdapter
    lateinit var foot_dialog_allcomments: View
    /**
     * Page size, sent to the server as a string.
     */
    var size = 10
    /**
     * Reply mode read by getcomment: "0" comments on the post, "1" replies to the top-level
     * comment at mposition, "2" replies to entry msonpostiion in that comment's flattened
     * childList. It goes back to "0" when the keyboard closes or a post succeeds.
     */
    var commentstype = "0"
    /**
     * Sent as the images of every comment that getcomment posts.
     */
    var imageslist = ArrayList<String>()
    /**
     * 1-based number of the page last requested. getdata moves it back one when a later page
     * fails.
     */
    var current = 1
    lateinit var et_comments: AppCompatEditText
    /**
     * Post whose comments are listed and commented on. setid must run before show, getcomment and
     * onStop read it.
     */
    lateinit var id: String
    /**
     * Blocks a second like request while one is in flight. onNext and onError both clear it.
     */
    private var isClicking = false
    /**
     * onStop reports the post id and comment total through this. setrefresh must have run before
     * the dialog stops.
     */
    lateinit var mrefresh:Refresh
    /**
     * show and onStop both call this listener, so it must be set before the first show.
     */
    lateinit var mdialogStopListener:OnDialogStopListener
    fun setid(id: String) {
        this.id = id
    }

    var mposition = 0
    fun setimagelist(imageslist: ArrayList<String>) {
        this.imageslist = imageslist
    }

    /**
     * Index into the flattened childList of the comment at mposition. It is used only when
     * commentstype is "2".
     */
    var msonpostiion = 0
    /**
     * Total comment count from the last successful page response. It starts at 0 and is reported
     * by onStop.
     */
    var num = 0
    var parentId = 0
    /**
     * Adapter position of the last long-pressed comment. The delete confirmation removes this
     * entry.
     */
    var positionComments = 0
    lateinit var tv_no_comments: TextView
    lateinit var smartrefreshlayout: SmartRefreshLayout
    /**
     * onCreate assigns a new DeleteDialog here, so a dialog passed to setDialog before the first
     * show is replaced.
     */
    lateinit var deleteDialog: DeleteDialog
    fun setDialog(deleteDialog: DeleteDialog) {
        this.deleteDialog = deleteDialog
    }
    fun setrefresh(refresh: Refresh) {
        this.mrefresh = refresh
    }
    fun setDialogStopListener(dialogStopListener: OnDialogStopListener) {
        this.mdialogStopListener = dialogStopListener
    }
    /**
     * Runs on the first show(), inside super.show(). It binds the views, the adapter, the footer
     * and every input handler before show's own body uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = DialogAllcommentsBinding.inflate(layoutInflater)
        setContentView(inflate.root)
        commentsadapter= CommentsAdapter()
        recyclerview=findViewById(R.id.recyclerview)
        recyclerview.layoutManager=LinearLayoutManager(context,RecyclerView.VERTICAL,false)
        recyclerview.adapter=commentsadapter
        iv_close=findViewById(R.id.iv_close)
        tv_title=findViewById(R.id.tv_title)
        et_comments=findViewById(R.id.et_comments)
        smartrefreshlayout=findViewById(R.id.smartrefreshlayout)
        smartrefreshlayout.setOnRefreshLoadMoreListener(this)
        // Only the view ids registered here reach the item child click listener below.
        commentsadapter.addChildClickViewIds(R.id.tv_reply)
        commentsadapter.addChildClickViewIds(R.id.tv_like)
        // Footer holding tv_no_comments. getdata makes it visible once every comment is loaded.
        foot_dialog_allcomments = LayoutInflater.from(context)
            .inflate(R.layout.foot_dialog_allcomments,null)
        tv_no_comments=foot_dialog_allcomments.findViewById(R.id.tv_no_comments)
        commentsadapter.addFooterView(foot_dialog_allcomments)
        iv_close.setOnClickListener { dismiss() }
        // Closing the keyboard drops any pending reply and its typed text. The field goes back to
        // the default hint and commentstype to "0".
        KeyboardVisibilityEvent.setEventListener(
            mContext
        ) { isOpen ->
            if (!isOpen) {
                et_comments.hint = "说点什么吧～"
                et_comments.setText("")
                commentstype = "0"
            }
        }
        commentsadapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_reply -> {
                    try {
                        // Reads the login flag from the default MMKV store. Without it the handler
                        // only shows a toast.
                        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                            // The hint names the tapped top-level comment's author, taken from the
                            // adapter's data at that position.
                            et_comments.hint = "回复:" + (commentsadapter.data.get(position) as CommentsFatbean).getName()
                            et_comments.isFocusable = true
                            et_comments.isFocusableInTouchMode = true
                            et_comments.isCursorVisible = true
                            et_comments.requestFocus()
                            val inputMethodManager =
                                mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                            inputMethodManager?.showSoftInput(et_comments, 0)
                            // Together with commentstype "1", this makes getcomment send the id of
                            // recordsBeanlist[mposition] as the commentId.
                            mposition = position
                            commentstype = "1"
                            recyclerview.scrollToPosition(mposition)
                        } else {
                            ToastUtils.show("hi,请先登录~")
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                R.id.tv_like -> {
                    try {
                        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                            // A tap while a like request is still pending is ignored.
                            if (isClicking) return@setOnItemChildClickListener
                            isClicking = true
                            // Indexes recordsBeanlist by the adapter position, which works because
                            // the adapter was given this same list.
                            val fatCommentBean = recordsBeanlist.get(position)
                            val likeBean = LikeBean()
                            likeBean.setSourceType("1")
                            likeBean.setSourceId(fatCommentBean.getId())
                            likeBean.setActionType("1")
                            likeBean.setAuthorUserId(fatCommentBean.getUserId())
                            // The action sent is "1" when isLike is 1 and "0" otherwise, so the
                            // request carries the comment's current like state.
                            if (fatCommentBean.isLike == 1) {
                                likeBean.setAction("1")
                            } else {
                                likeBean.setAction("0")
                            }
                            val apiStore = CircleApiStore()
                            val params = Gson().toJson(likeBean)
                            val body = params.toRequestBody("application/json".toMediaType())
                            // The request runs on the io scheduler and its result is handled on
                            // the main thread, where the views can be updated.
                            apiStore.postcommonRequest("/community-centre/like/action", body)
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(object : Observer<ResponseBody> {
                                    override fun onSubscribe(d: Disposable) {
                                    }

                                    override fun onNext(t: ResponseBody) {
                                        // The guard is cleared before the body is parsed, so a
                                        // parse exception does not leave likes blocked.
                                        isClicking = false
                                        try {
                                            val string = t.string()
                                            println("--->addCommunityLike:" + Gson().toJson(likeBean))
                                            if (!TextUtils.isEmpty(string)) {
                                                val commentsResultbean =
                                                    Gson().fromJson(string, CommentsResultbean::class.java)
                                                // Any code other than 200 leaves the list as it is,
                                                // with no message.
                                                if (commentsResultbean.getCode() == 200) {
                                                    // After a like toggles, the list reloads from page 1
                                                    // so the like state and counts come from the server.
                                                    current = 1
                                                    recordsBeanlist.clear()
                                                    getdata()
                                                }
                                            }
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                        }
                                    }

                                    // An error only clears the guard and shows nothing to the
                                    // user.
                                    override fun onError(e: Throwable) {
                                        isClicking = false
                                    }
                                    override fun onComplete() {}
                                })
                        } else {
                            ToastUtils.show("hi,请先登录~")
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }
        // Handles a tap on a nested reply. sonpostiion indexes the flattened childList of the
        // top-level comment at postion.
        commentsadapter.setclick(object : CommentsAdapter.Click{
            override fun onclick(sonpostiion: Int,postion: Int) {
                if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                    mposition = postion
                    // Mode "2" makes getcomment send the tapped reply's own id as the commentId.
                    commentstype = "2"
                    msonpostiion = sonpostiion
                    recyclerview.scrollToPosition(mposition)
                    et_comments.requestFocus()
                    val inputMethodManager =
                        mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    inputMethodManager?.showSoftInput(et_comments, 0)
                    et_comments.hint =
                        "回复:" + (commentsadapter.data.get(postion) as CommentsFatbean).getChildList().get(sonpostiion).name
                } else {
                    ToastUtils.show("hi,请先登录~")
                }
            }
        })
        // Only IME_ACTION_SEND posts a comment. Returning false leaves the action to the editor's
        // default handling.
        et_comments.setOnEditorActionListener { v, actionId, event ->
            if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    try {
                        val imm = et_comments.context
                            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // getcomment runs in this same main-thread call, so it reads the text and
                        // commentstype before the keyboard-hidden callback can clear them.
                        if (imm.isActive) {
                            imm.hideSoftInputFromWindow(et_comments.applicationWindowToken, 0)
                        }
                        getcomment()
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            } else {
                ToastUtils.show("hi,请先登录~")
            }
            false
        }
        // A long press stores the position and opens the delete confirmation. Returning false does
        // not consume the long press.
        commentsadapter.setOnItemLongClickListener { adapter, view, position ->
            deleteDialog.show()
            positionComments=position
            false
        }
        // Built after the long-press listener is set; that listener only runs once onCreate has
        // finished.
        deleteDialog=DeleteDialog(context)
        deleteDialog.setcontent("")
        deleteDialog.setonclick(object : DeleteDialog.Onclick{
            override fun click() {
                val apistore=CircleApiStore()
                // The deleted comment is the one stored in positionComments by the last long
                // press.
                val id=recordsBeanlist.get(positionComments).getId()
                apistore.deletecommentId(id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseBody>{
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(t: ResponseBody) {
                            try {
                                val string = t.string()
                                if (TextUtils.isEmpty(string)){return}
                                val jsonObject = JSONObject(string)
                                // getString also turns a numeric code into text, so a JSON 200 or
                                // "200" both match.
                                if (jsonObject.getString("code").equals("200")){
                                    // Only the local list changes. num and the title keep their
                                    // values until the next getdata.
                                    recordsBeanlist.remove(recordsBeanlist.get(positionComments))
                                    commentsadapter.setList(recordsBeanlist)
                                }else{
                                    // Any other code shows the server's msg field as a toast.
                                    ToastUtils.show(jsonObject.getString("msg"))
                                }
                            }catch (ex:Exception){
                                println("--->deletecommentId:"+ex.message)
                                ex.printStackTrace()
                            }
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }

                    })
            }

        })

    }

        /**
         * Notifies the stop listener first, then reports the post id and the last loaded total
         * through Refresh.
         */
        override fun onStop() {
            super.onStop()
            mdialogStopListener.OnDialogStop()
            Log.v("--->onStop","id="+id+",num="+num)
            // If no page has loaded since the dialog was created, num is still 0. Otherwise it is
            // the last total received.
            mrefresh.commentLength(id, num)
        }

    override fun show() {
        // On the first call super.show() runs onCreate, so tv_title and commentsadapter exist by
        // the lines below.
        super.show()
        val window = window
        val params = window?.attributes
        // The window fills the screen and is anchored to the bottom.
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT
        params?.gravity = Gravity.BOTTOM
        params?.alpha = 1f
        getWindow()!!.attributes = params
        // Each show starts again from page 1 with an empty list, so comments from an earlier post
        // are not kept.
        current = 1
        recordsBeanlist.clear()
        commentsadapter.setList(recordsBeanlist)
        // The title shows a zero count until getdata's response sets the real total.
        tv_title.text = "全部0条评论"
        mdialogStopListener.show()
        getdata()
    }

    /**
     * Builds a comment request from the input text and the current reply mode, posts it, and
     * reloads page 1 on success.
     */
    fun getcomment() {
        var commentsRequesBean = CommentssonRequesBean()
        // Empty input sends nothing and keeps the reply mode.
        if (TextUtils.isEmpty(et_comments.text.toString())) {
            return
        }
        val content = et_comments.text.toString()
        commentsRequesBean.setContent(content)
        // The field is cleared before the request goes out. If the request fails, the typed text
        // is put back, while the reply target in commentstype is kept.
        et_comments.setText("")
        // Only the values "0", "1" and "2" are assigned in this file. Any other value would leave
        // postId and commentId unset.
        when (commentstype) {
            "0" -> {
                commentsRequesBean.setPostId(id)
                // commentId "0" marks a comment on the post itself rather than a reply.
                commentsRequesBean.setCommentId("0")
            }
            "1" -> {
                commentsRequesBean.setCommentId(recordsBeanlist.get(mposition).getId())
                commentsRequesBean.setPostId(id)
            }
            "2" -> {
                // Example: mposition 2 and msonpostiion 1 pick the second entry in the flattened
                // replies of the third loaded comment.
                commentsRequesBean.setCommentId(
                    recordsBeanlist.get(mposition).getChildList().get(msonpostiion).id)
                commentsRequesBean.setPostId(id)
            }
        }
        commentsRequesBean.setImages(imageslist)
        val apistore = CircleApiStore()
        val body = RequestBody.create("application/json".toMediaType(),Gson().toJson(commentsRequesBean))
        apistore.postcommunitycentrecomment(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: ResponseBody) {
                    try {
                        val string = t.string()
                        println("--->postcommunitycentrecomment:" + Gson().toJson(commentsRequesBean) + string)
                        val commentSuccess = Gson().fromJson(string, CommentSuccess::class.java)
                        // On success the reply mode and hint are reset and the list is reloaded
                        // from page 1, so the new comment comes from the server.
                        if (commentSuccess.getCode() == 200) {
                            commentstype = "0"
                            et_comments.setHint("说点什么吧～")
                            et_comments.setText("")
                            current = 1
                            recordsBeanlist.clear()
                            getdata()
                        } else {
                            et_comments.setText(content)
                            ToastUtils.show(commentSuccess.getMsg())
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    et_comments.setText(content)
                    ToastUtils.show("评论失败，请重试")
                }
                override fun onComplete() {}
            })
    }

    /**
     * Requests page current for post id and appends the parsed records to recordsBeanlist. Callers
     * that want a fresh list clear it and set current to 1 first.
     */
    fun getdata() {
        var requestModel = CommentRequestModel(id)
        // Captures the page this call asked for, so the failure paths can tell whether current has
        // changed since.
        val requestedPage = current
        var commentRequestbean = CommentRequestbean(current,requestModel,size.toString())
        var apistore=CircleApiStore()
        apistore.postgetCommentByPostId(Gson().toJson(commentRequestbean).toRequestBody("application/json;charset=utf-8".toMediaType()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(t: ResponseBody) {
                    try {
                        var string=t.string()
                        println("--->postgetCommentByPostId:"+string)
                        var commentsResultbean = Gson().fromJson(string, CommentsResultbean::class.java)
                        if (commentsResultbean.getCode() == 200) {
                            // A total that is not a number throws into the catch below, and the
                            // list is then left unchanged.
                            num= Integer.parseInt(commentsResultbean.data.getTotal())
                            tv_title.text = "全部" + num + "条评论"
                            var curRecordsBeanlist: List<CommentsResultbean.DataBean.RecordsBean>? =
                                commentsResultbean.data.getRecords()
                            // The Gson result is only used to check that records exist. The beans
                            // are built from the raw JSON below.
                            if (curRecordsBeanlist != null && !curRecordsBeanlist.isEmpty() && commentsResultbean.data.getRecords().size > 0) {
                                val jsonObject =
                                    JSONObject(string).getJSONObject("data")
                                val fatRecords = jsonObject.getJSONArray("records")
                                if (fatRecords.length() > 0) {
                                    for (i in 0 until fatRecords.length()) {
                                        val rootObject = fatRecords.getJSONObject(i)
                                        val rootDataBean = CommentsFatbean()
                                        // getString throws when a key is absent. The outer catch
                                        // then ends this page at that record and skips setList. A
                                        // JSON null reads as the text "null", which passes these
                                        // checks.
                                        if (rootObject.getString("createdTime") != null && !rootObject.getString(
                                                "createdTime").isNullOrEmpty()) {
                                            rootDataBean.setCreatedTime(rootObject.getString("createdTime"))
                                        }
                                        if (rootObject.getString("id") != null && !rootObject.getString("id")
                                                .isNullOrEmpty()) {
                                            rootDataBean.setId(rootObject.getString("id"))
                                        }
                                        if (rootObject.getString("parentId") != null && !rootObject.getString(
                                                "parentId")
                                                .isNullOrEmpty()
                                        ) {
                                            rootDataBean.setParentId(rootObject.getString("parentId"))
                                        }
                                        // getJSONArray throws when images is missing or null,
                                        // which ends the page the same way.
                                        val jsonArrayimg = rootObject.getJSONArray("images")

                                        if (jsonArrayimg != null && jsonArrayimg.length() > 0) {
                                            var imageList: MutableList<String> = ArrayList()
                                            // This counter shadows the record index i only inside
                                            // the image loop.
                                            var i = 0
                                            while (i < jsonArrayimg.length()) {
                                                imageList.add(jsonArrayimg.getString(i))
                                                i++
                                            }
                                            rootDataBean.setImages(imageList)
                                        }
                                        if (rootObject.getString("userId") != null && !rootObject.getString(
                                                "userId")
                                                .isNullOrEmpty()
                                        ) {
                                            rootDataBean.setUserId(rootObject.getString("userId"))
                                        }
                                        if (rootObject.getString("content") != null && !rootObject.getString("content").isNullOrEmpty()) {
                                            rootDataBean.setContent(rootObject.getString("content"))
                                        }
                                        if (rootObject.getString("likeNum") != null && !rootObject.getString("likeNum").isNullOrEmpty()) {
                                            rootDataBean.setLikeNum(rootObject.getString("likeNum"))
                                        }
                                        // isLike is skipped when it is JSON null, whose text is
                                        // "null", because getInt would throw on it.
                                        if (!rootObject.getString("isLike").equals("null")) {
                                            rootDataBean.isLike = rootObject.getInt("isLike")
                                        }
                                        if (rootObject.getString("unLikeNum") != null && !rootObject.getString("unLikeNum").isNullOrEmpty()) {
                                            rootDataBean.setUnLikeNum(rootObject.getString("unLikeNum"))
                                        }
                                        if (rootObject.getString("commentNum") != null && !rootObject.getString("commentNum").isNullOrEmpty()) {
                                            rootDataBean.setCommentNum(rootObject.getString("commentNum"))
                                        }
                                        if (rootObject.getString("name") != null && !rootObject.getString("name").isNullOrEmpty()) {
                                            rootDataBean.setName(rootObject.getString("name"))
                                        }
                                        if (rootObject.getString("icon") != null && !rootObject.getString("icon").isNullOrEmpty()) {
                                            rootDataBean.setIcon(rootObject.getString("icon"))
                                        }
                                        if (rootObject.getString("flag") != null && !rootObject.getString("flag").isNullOrEmpty()) {
                                            rootDataBean.setFlag(rootObject.getString("flag"))
                                        }
                                        // Each top-level comment gets its own flat list, which
                                        // getsondata fills with every reply under it.
                                        var sonRecordsBeanlist =ArrayList<CommentsSonbean>()
                                        getsondata(rootObject,rootDataBean,sonRecordsBeanlist)
                                        rootDataBean.setChildList(sonRecordsBeanlist)
                                        // Records are appended, so pages loaded in turn build up
                                        // in one list.
                                        recordsBeanlist.add(rootDataBean)
                                    }
                                }
                            }
                            commentsadapter.setList(recordsBeanlist)
                            // Example: total 23 and size 10. After pages 1 and 2 there are 20
                            // items and the footer stays hidden; page 3 brings 23 and shows it.
                            if (recordsBeanlist.size >= Integer.parseInt(
                                    commentsResultbean.data.getTotal())) {
                                tv_no_comments.visibility = View.VISIBLE
                            } else {
                                tv_no_comments.visibility = View.GONE
                            }
                        } else if (current == requestedPage && requestedPage > 1) {
                            current = requestedPage - 1
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }

                // Network errors step the page back under the same rule as a non-200 reply.
                override fun onError(e: Throwable) {
                    if (current == requestedPage && requestedPage > 1) {
                        current = requestedPage - 1
                    }
                }

                override fun onComplete() {

                }

            })
    }

    /**
     * After a one-second delay it clears the list and reloads page 1. finishRefresh runs as soon
     * as the request starts, not when it returns.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        smartrefreshlayout.postDelayed(object : Runnable {
            override fun run() {
                current = 1
                recordsBeanlist.clear()
                getdata()
                smartrefreshlayout.finishRefresh()
            }
        }, 1000)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        smartrefreshlayout.postDelayed(object : Runnable {
            override fun run() {
                // A failed page is stepped back in getdata, so this retries it. The page still
                // advances past the last one; past the total, the server reply decides what comes
                // back.
                current++
                getdata()
                // The loading indicator is closed right after the request starts, before its
                // result arrives.
                smartrefreshlayout.finishLoadMore()
            }
        }, 1000)
    }

    // Walks the nested reply tree and collects every reply into one flat list
    fun getsondata(rootObject:JSONObject,rootDataBean:CommentsFatbean,sonRecordsBeanlist:ArrayList<CommentsSonbean>){
        // Works depth-first: each reply is added, then its own childList is walked. If A has
        // replies B and C and B has reply D, A's list becomes B, D, C.
        try {
            // A missing or null childList throws here and is caught in this call only. The
            // parent's loop then goes on with the next sibling.
            var jsonArraySon=rootObject.getJSONArray("childList")
            if (jsonArraySon!=null&&!jsonArraySon.toString().isNullOrEmpty()&&jsonArraySon.length()>0){
                //对应的名字
                var beRepliedName =rootObject.getString("name")
                println("--->beRepliedName=$beRepliedName")
                for (k in 0 until jsonArraySon.length()){
                    var commentSonBean=CommentsSonbean()
                    val rootObjectSon = jsonArraySon.getJSONObject(k)
                    //对应的名字
                    if (beRepliedName != null && !beRepliedName.isNullOrEmpty()) {
                        commentSonBean.setBeRepliedName(beRepliedName)
                    }
                    if (rootObjectSon.getString("createdTime") != null && !rootObjectSon.getString("createdTime").isNullOrEmpty()) {
                        commentSonBean.setCreatedTime(rootObjectSon.getString("createdTime"))
                    }
                    if (rootObjectSon.getString("id") != null && !rootObjectSon.getString("id").isNullOrEmpty()) {
                        commentSonBean.setId(rootObjectSon.getString("id"))
                    }
                    if (rootObjectSon.getString("parentId") != null && !rootObjectSon.getString("parentId").isNullOrEmpty()) {
                        commentSonBean.setParentId(rootObjectSon.getString("parentId"))
                    }
                    if (rootObjectSon.getString("userId") != null && !rootObjectSon.getString("userId").isNullOrEmpty()) {
                        commentSonBean.setUserId(rootObjectSon.getString("userId"))
                    }
                    if (rootObjectSon.getString("content") != null && !rootObjectSon.getString("content").isNullOrEmpty()) {
                        commentSonBean.setContent(rootObjectSon.getString("content"))
                    }
                    if (rootObjectSon.getString("likeNum") != null && !rootObjectSon.getString("likeNum").isNullOrEmpty()) {
                        commentSonBean.setLikeNum(rootObjectSon.getString("likeNum"))
                    }
                    if (rootObjectSon.getString("unLikeNum") != null && !rootObjectSon.getString("unLikeNum").isNullOrEmpty()) {
                        commentSonBean.setUnLikeNum(rootObjectSon.getString("unLikeNum"))
                    }
                    if (rootObjectSon.getString("commentNum") != null && !rootObjectSon.getString("commentNum").isNullOrEmpty()) {
                        commentSonBean.setCommentNum(rootObjectSon.getString("commentNum"))
                    }
                    if (rootObjectSon.getString("name") != null && !rootObjectSon.getString("name").isNullOrEmpty()) {
                        commentSonBean.setName(rootObjectSon.getString("name"))
                    }
                    if (rootObjectSon.getString("icon") != null && !rootObjectSon.getString("icon").isNullOrEmpty()) {
                        commentSonBean.setIcon(rootObjectSon.getString("icon"))
                    }
                    if (rootObjectSon.getString("flag") != null && !rootObjectSon.getString("flag").isNullOrEmpty()) {
                        commentSonBean.setFlag(rootObjectSon.getString("flag"))
                    }
                    sonRecordsBeanlist.add(commentSonBean)
                    // rootDataBean is passed down unchanged. All levels add to the one list given
                    // by getdata.
                    getsondata(rootObjectSon, rootDataBean, sonRecordsBeanlist)
                }
            }
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Implemented by the owner of this dialog. It receives the post id and the last loaded comment
     * total when the dialog stops.
     */
    interface Refresh{
        fun commentLength(id: String, length: Int)
    }

}
