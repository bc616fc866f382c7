/*
 * Shows a paged list of city posts with pull-to-refresh, load-more, and per-row like, comment,
 * share and follow actions. getdata posts one page request, sets an itemType on each returned
 * record according to its media, appends the records to recordsBeanlist, and then shows either the
 * list or the no-data view. recordsBeanlist is the state that every path here reads and edits. The
 * no-data tap, pull-to-refresh, the "recommend" broadcast and a successful follow each reset
 * current to 1, clear the list and refetch, while load-more advances current. A receiver
 * registered in initialize and unregistered in onDestroyView handles post deletion, and the
 * comments dialog reports new comment counts back into matching rows.
 */
package com.valrarix.shengqi.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.PlayerViewListActivity
import com.valrarix.shengqi.base.BaseFragment
import com.valrarix.shengqi.base.OnDialogStopListener
import com.valrarix.shengqi.category.bean.AliveUserFollowbean
import com.valrarix.shengqi.circle.CircleApiStore
import com.valrarix.shengqi.circle.CircleRecommendAdapter
import com.valrarix.shengqi.circle.TopicDetailActivity
import com.valrarix.shengqi.circle.bean.CommentsResultbean
import com.valrarix.shengqi.circle.bean.HottopicBean
import com.valrarix.shengqi.circle.bean.LikeBean
import com.valrarix.shengqi.circle.bean.TopicBean
import com.valrarix.shengqi.circle.bean.TopicRecord
import com.valrarix.shengqi.circle.bean.UserFollowfollowbean
import com.valrarix.shengqi.databinding.FragmentSamecityBinding
import com.valrarix.shengqi.dialog.AllCommentsDialog
import com.valrarix.shengqi.dialog.ShareDialog
import com.valrarix.shengqi.login.LoginActivity
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * Implements OnRefreshLoadMoreListener itself and registers itself on the refresh layout in
 * initialize, so pull and load gestures arrive at onRefresh and onLoadMore below.
 */
class SameCityFragment : BaseFragment<FragmentSamecityBinding>(),OnRefreshLoadMoreListener {


    companion object {
        /**
         * Sets no arguments, so getdata sends a null categoryId and no sort unless the caller sets
         * arguments on the returned instance.
         */
        fun getInstance(): SameCityFragment {
            return SameCityFragment()
        }
    }

    lateinit var allcommentsdialog: AllCommentsDialog
    lateinit var shareDialog: ShareDialog
    /**
     * The adapter is built on this list, and the code here mutates it and then calls
     * notifyDataSetChanged or setList with it; positions from adapter callbacks are used to index
     * it directly.
     */
    var recordsBeanlist: ArrayList<TopicRecord> = ArrayList()
    var size = 10
    /**
     * One-based page number sent as topicBean.current. It is reset to 1 before each full reload,
     * incremented on load-more, and stepped back by getdata when a later page fails.
     */
    var current: Int = 1
    /**
     * Gate for like taps: while true, taps on tv_like or iv_like are ignored; it is cleared
     * CLICK_INTERVAL after the request is sent.
     */
    private var isClicking = false // 初始化为 false
    private val CLICK_INTERVAL: Long = 3000 // 设置点击间隔，单位为毫秒

    /**
     * Handles the two actions added to the filter in initialize: a deleted post id, or a request
     * to reload from page 1.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            var action = intent?.action
            if(action==Constact.DELETEPOST){
                try {
                    // Compares each row id as a string with the DELETEPOST extra, removes the
                    // match and re-sets the adapter list; the whole loop sits inside the try, so
                    // any exception is only printed.
                    for (i in 0 until recordsBeanlist.size){
                        if (recordsBeanlist[i].id.toString()==intent!!.getStringExtra(Constact.DELETEPOST).toString()){
                            recordsBeanlist.removeAt(i)
                            circleRecommendAdapter.setList(recordsBeanlist)
                        }
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                }
            } else if (action=="recommend"){
                // Same full reload as pull-to-refresh, but without the 1000 ms delay.
                current=1
                recordsBeanlist.clear()
                circleRecommendAdapter.notifyDataSetChanged()
                getdata()
            }
        }

    }

    lateinit var circleRecommendAdapter : CircleRecommendAdapter

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSamecityBinding {
        return FragmentSamecityBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        super.initialize()

        // Both dialogs need the host activity, and they are lateinit, so they must exist before
        // any row click or comment-count callback can use them.
        shareDialog = ShareDialog(requireActivity() as AppCompatActivity)
        allcommentsdialog = AllCommentsDialog(requireActivity() as Activity)
        allcommentsdialog.setDialogStopListener(object : OnDialogStopListener {
            override fun OnDialogStop() {
                allcommentsdialog.dismiss()
            }

            override fun show() {
            }

        })

        // Starts with the no-data view shown, and getdata's onNext swaps it for the list once any
        // record arrives; tapping the no-data view reloads page 1.
        binding.refreshLayout.visibility=View.GONE
        binding.tvNodata.visibility=View.VISIBLE
        binding.tvNodata.setOnClickListener {
            current=1
            recordsBeanlist.clear()
            circleRecommendAdapter.notifyDataSetChanged()
            getdata()
        }

        current = 1
        recordsBeanlist.clear()
        // Requested before circleRecommendAdapter is assigned below; the result is delivered
        // through AndroidSchedulers.mainThread, so onNext runs only after this method has returned
        // on the main thread.
        getdata()

        // When the comments dialog reports a count, the row with the same id takes that commentNum
        // and the whole list is redrawn.
        allcommentsdialog.setrefresh(object : AllCommentsDialog.Refresh{
            override fun commentLength(id: String, commentLength: Int) {
                try {
                    for (i in 0 until recordsBeanlist.size){
                        if (recordsBeanlist[i].id==id){
                            recordsBeanlist[i].commentNum=commentLength
                            circleRecommendAdapter.notifyDataSetChanged()
                        }
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                }
            }

        })

        val intentFilter = IntentFilter()
        intentFilter.addAction(Constact.DELETEPOST)
        intentFilter.addAction("recommend")
        // Registered on the activity, so onDestroyView has to unregister it from that same
        // activity.
        requireActivity().registerReceiver(receiver,intentFilter,2)

        circleRecommendAdapter = CircleRecommendAdapter(recordsBeanlist)
        binding?.rvCircleRecommend?.layoutManager = LinearLayoutManager(context)
        binding?.rvCircleRecommend?.adapter = circleRecommendAdapter

        binding?.refreshLayout?.setOnRefreshLoadMoreListener(this)

        // These are the child view ids that the when block in the child click listener dispatches
        // on.
        circleRecommendAdapter.addChildClickViewIds(R.id.tv_follow)
        circleRecommendAdapter.addChildClickViewIds(R.id.tv_comment)
        circleRecommendAdapter.addChildClickViewIds(R.id.tv_like)
        circleRecommendAdapter.addChildClickViewIds(R.id.iv_like)
        circleRecommendAdapter.addChildClickViewIds(R.id.tv_share)

        // Opens TopicDetailActivity for itemType 1 or 2 and PlayerViewListActivity for itemType 3,
        // passing the id and the whole record as JSON; itemType comes from the media counts set in
        // getdata.
        circleRecommendAdapter.setOnItemClickListener { adapter, it, position ->
            try {
                var intent = Intent()
                var aliveRoomsBean = circleRecommendAdapter.data[position] as TopicRecord
                println("--->json1" + Gson().toJson(aliveRoomsBean))
                intent.putExtra("id", aliveRoomsBean.id)
                intent.putExtra("json", Gson().toJson(aliveRoomsBean))
                if (aliveRoomsBean.itemType == 2 || aliveRoomsBean.itemType == 1) {
                    intent.setClass(
                        requireActivity(),
                        TopicDetailActivity::class.java
                    )
                }
                if(aliveRoomsBean.itemType == 3){
                    intent.setClass(
                        requireActivity(),
                        PlayerViewListActivity::class.java
                    )
                }
                requireActivity().startActivity(intent)
            }catch (e : Exception){
                e.printStackTrace()
            }
        }

        circleRecommendAdapter.setOnItemChildClickListener { adapter, view, position ->
            try {
                when (view.id) {
                    R.id.tv_comment -> {
                        // Points the dialog at this post's id before showing it, so later comment
                        // counts come back keyed by that id.
                        allcommentsdialog.setid(recordsBeanlist[position].id)
                        allcommentsdialog.show()
                    }

                    R.id.tv_like, R.id.iv_like -> {
                        // The login state is read from MMKV; a user who is not logged in goes
                        // through the else branch to the login screen instead.
                        if (MMKV.defaultMMKV()?.getBoolean(Constact.ISLOGIN, false) == true) {
                            if(!isClicking) {
                                isClicking = true // 设置为 true，阻止连续点击
                                var likeBean = recordsBeanlist[position]
                                // 点赞
                                val addCommunityLike = LikeBean()
                                // Builds the like toggle request from the row's id and author.
                                addCommunityLike.setSourceType("0")
                                addCommunityLike.setSourceId(likeBean.id)
                                addCommunityLike.setAuthorUserId(likeBean.userId)
                                // Sends "1" when the row is already liked and "0" otherwise; for
                                // example, isLike 1 and likeNum 5 send "1", and on code 200 the
                                // row becomes isLike 0 and likeNum 4.
                                addCommunityLike.setAction(
                                    if (likeBean.isLike === 1) "1" else "0"
                                )
                                addCommunityLike.setActionType("1")
                                println(
                                    "--->CircleApiStore().addCommunityLike:" + Gson().toJson(
                                        addCommunityLike
                                    ) + ",isLike=" + likeBean.isLike
                                )
                                CircleApiStore().addCommunityLike(
                                    RequestBody.create(
                                        "application/json".toMediaType(),
                                        Gson().toJson(addCommunityLike)
                                    )
                                )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                                    ?.subscribe(object : Observer<ResponseBody> {
                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        override fun onError(e: Throwable) {
                                        }

                                        override fun onComplete() {
                                        }

                                        override fun onNext(t: ResponseBody) {
                                            try {
                                                val res = t.string()
                                                if (!TextUtils.isEmpty(res)) {
                                                    println("--->addCommunityLike:1$res")
                                                    val commentsResultbean =
                                                        Gson().fromJson(res, CommentsResultbean::class.java)
                                                    // Only code 200 flips the local like state; any
                                                    // other non-empty response leaves the row unchanged
                                                    // but still redraws the list.
                                                    if (commentsResultbean.code === 200) {
                                                        if (likeBean.isLike === 1) {
                                                            likeBean.isLike = 0
                                                            likeBean.likeNum = likeBean.likeNum - 1
                                                        } else {
                                                            likeBean.isLike = 1
                                                            likeBean.likeNum = likeBean.likeNum + 1
                                                        }
                                                    }
                                                    circleRecommendAdapter.notifyDataSetChanged()
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    })

                                // Reopens the gate 3000 ms after sending, whether or not the
                                // response has arrived; a response that comes later still toggles
                                // the row.
                                binding?.refreshLayout?.postDelayed(
                                    { isClicking = false }, CLICK_INTERVAL // 延迟指定的间隔时间
                                )
                            }
                        } else {
                            // Stores "recommend" as "1" in MMKV, then opens LoginActivity and
                            // finishes the host activity, so this screen is gone after login.
                            MMKV.defaultMMKV()?.putString("recommend", "1")
                            startActivity(Intent(requireActivity(), LoginActivity::class.java))
                            requireActivity().finish()
                        }
                    }

                    R.id.tv_share -> {
                        //分享

                        if (MMKV.defaultMMKV()?.getBoolean(Constact.ISLOGIN, false) == true) {
                            println("--->recordsBeanlist:" + Gson().toJson(recordsBeanlist[position]))
                            // Fills the share dialog from the tapped row: author id, post id,
                            // title, and content as the description.
                            shareDialog.setUserId(recordsBeanlist[position].userId)
                            shareDialog.setId(recordsBeanlist[position].id)
                            shareDialog.setTitle(recordsBeanlist[position].title)
                            shareDialog.setdescription(recordsBeanlist[position].content)
                            shareDialog.show()
                        } else {
                            MMKV.defaultMMKV()?.putString("recommend", "1")
                            startActivity(Intent(requireActivity(), LoginActivity::class.java))
                            requireActivity().finish()
                        }
                    }

                    R.id.tv_follow -> {
                        // isFollow 0 sends "5" and any other value sends "6", with the post
                        // author's userId.
                        val aliveUserFollowfollowbean = if (recordsBeanlist[position].isFollow == 0) {
                            UserFollowfollowbean(
                                recordsBeanlist[position].userId,
                                "5",
                            )
                        } else {
                            UserFollowfollowbean(
                                recordsBeanlist[position].userId,
                                "6",
                            )
                        }


                        CircleApiStore().postaliveUserFollowfollow(
                            Gson().toJson(aliveUserFollowfollowbean)
                                .toRequestBody("application/json;charset=utf-8".toMediaType())
                        )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
                            ?.subscribe(object : Observer<ResponseBody> {
                                override fun onSubscribe(d: Disposable) {
                                }

                                override fun onError(e: Throwable) {
                                }

                                override fun onComplete() {
                                }

                                override fun onNext(t: ResponseBody) {
                                    // The body is read once here; a code of 200 reloads the list
                                    // from page 1 so that follow states are refetched, not edited
                                    // locally.
                                    var obj =
                                        Gson().fromJson(t.string(), AliveUserFollowbean::class.java)
                                    if (obj.code == 200) {
                                        current = 1
                                        recordsBeanlist.clear()
                                        circleRecommendAdapter.notifyDataSetChanged()
                                        getdata()
                                    }
                                }

                            })
                    }
                }
            }catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds the page request: categoryId from the "topicId" argument, page from current, size
     * from Constact.SIZE rather than the size field, order "desc", and sort only when the "sort"
     * argument is non-empty.
     */
    fun getdata() {
        val topicBean = HottopicBean()
        val model = HottopicBean.ModelDTO()
        model.categoryId = arguments?.getString("topicId")
        topicBean.model = model
        // Captures the page for this request, so the failure branches step current back only if
        // nothing has changed it since.
        val requestedPage = current
        topicBean.current = current
        topicBean.size = Constact.SIZE.toInt()
        topicBean.order = "desc"
        if(!TextUtils.isEmpty(arguments?.getString("sort"))){
            topicBean.sort = arguments?.getString("sort")
        }
        println("--->posttopicPost:" + Gson().toJson(topicBean))
        CircleApiStore()
            .postcommonRequest(
                "/community-centre/posts/listOfCity",
                Gson().toJson(topicBean).toRequestBody("application/json".toMediaType())
            )?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    // For example, load-more sets current to 3 and the request fails, so current
                    // returns to 2 and the next load-more asks for page 3 again. If a refresh
                    // reset current to 1 in the meantime, it stays 1, and page 1 is never stepped
                    // back.
                    if (current == requestedPage && requestedPage > 1) {
                        current = requestedPage - 1
                    }
                }

                override fun onComplete() {
                }

                override fun onNext(t: ResponseBody) {
                    try {
                        val tres = t.string()
                        println("--->posttopicPost:$tres")
                        val topic = Gson().fromJson(tres, TopicBean::class.java)
                        if (topic.code==200) {
                            // An empty page adds nothing and leaves current as it is.
                            if (topic.data.records.size > 0) {
                                for (i in 0 until topic.data.records.size) {
                                    topic.data.records[i].postType = 0
                                    // Images give itemType 2, videos then override it with 3, and
                                    // neither gives 1; a post with both images and a video ends as
                                    // 3.
                                    if (topic.data.records[i].images.size > 0) {
                                        topic.data.records[i].itemType = 2
                                    }
                                    if(topic.data.records[i].videos.size > 0){
                                        topic.data.records[i].itemType=3
                                    }
                                    if(topic.data.records[i].images.size == 0&&topic.data.records[i].videos.size == 0){
                                        topic.data.records[i].itemType=1
                                    }
                                }
                                // Appends to the rows already loaded; a reload clears the list
                                // before calling getdata, so page 1 starts from empty.
                                recordsBeanlist.addAll(topic.data.records)
                                circleRecommendAdapter.setList(recordsBeanlist)
                            }
                        } else if (current == requestedPage && requestedPage > 1) {
                            current = requestedPage - 1
                        }

                        // Visibility depends on the total loaded rows, so a failed or empty later
                        // page keeps the list visible.
                        if (recordsBeanlist.size>0){
                            binding.refreshLayout.visibility=View.VISIBLE
                            binding.tvNodata.visibility=View.GONE
                        }else{
                            binding.refreshLayout.visibility=View.GONE
                            binding.tvNodata.visibility=View.VISIBLE
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })
    }

    override fun onDestroyView() {
        // Unregisters from the activity that initialize registered on, before the view is torn
        // down.
        activity?.unregisterReceiver(receiver)
        super.onDestroyView()
    }

    /**
     * After 1000 ms, clears the rows and requests page 1. The refresh and load animations are
     * finished right after the request starts, not when its data arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        binding?.refreshLayout?.postDelayed(object : Runnable {
            override fun run() {
                // 下拉刷新的操作
                recordsBeanlist.clear()
                circleRecommendAdapter.notifyDataSetChanged()
                current=1
                getdata()
                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore()
            }
        }, 1000)
    }

    /**
     * After 1000 ms, advances to the next page and requests it; if that page fails, getdata moves
     * current back.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        binding?.refreshLayout?.postDelayed(object : Runnable {
            override fun run() {
                // 上拉加载更多的操作
                current++
                getdata()
                binding?.refreshLayout?.finishRefresh()
                binding?.refreshLayout?.finishLoadMore()
            }
        }, 1000)
    }
}
