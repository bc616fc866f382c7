/*
 * Shows a paged feed of posts for one topic in a RecyclerView, fetching each page from
 * CircleApiStore and appending it to recordsBeanlist, the list the adapter is built over.
 * initialize wires the dialogs, scroll, refresh and click listeners and then requests the first
 * page. The fields current and recordsBeanlist are shared state: refreshes reset current to 1 and
 * clear the list, load-more advances current, and getdata reads the page number and appends
 * results. Row taps open detail, video, comment, share, follow and like actions. A successful
 * follow reloads from page one, while a successful like flips the row's own fields in place.
 */
package com.valrarix.shengqi.circle

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.PlayerViewListActivity
import com.valrarix.shengqi.base.BaseFragment
import com.valrarix.shengqi.base.OnDialogStopListener
import com.valrarix.shengqi.category.bean.AliveUserFollowbean
import com.valrarix.shengqi.circle.bean.CommentsResultbean
import com.valrarix.shengqi.circle.bean.HottopicBean
import com.valrarix.shengqi.circle.bean.LikeBean
import com.valrarix.shengqi.circle.bean.TopicBean
import com.valrarix.shengqi.circle.bean.TopicRecord
import com.valrarix.shengqi.circle.bean.UserFollowfollowbean
import com.valrarix.shengqi.databinding.FragmentCircleRecommendBinding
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
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * The class implements OnRefreshLoadMoreListener itself, so passing this to the refresh layout
 * sends pull-to-refresh and load-more gestures to onRefresh and onLoadMore below.
 */
class CircleRecommendFragment :
    BaseFragment<FragmentCircleRecommendBinding>(), OnRefreshLoadMoreListener {
    /**
     * Guards like taps. It is set true when a like request is sent and cleared by a delayed post
     * CLICK_INTERVAL ms later, so a second like tap on any row within 3000 ms is dropped.
     */
    private var isClicking = false
    lateinit var circleRecommendAdapter: CircleRecommendAdapter
    /**
     * Pages are appended here and cleared on refresh, and the click handlers index into it by
     * adapter position.
     */
    var recordsBeanlist = ArrayList<TopicRecord>()
    var size = 10
    /**
     * The 1-based page number sent with each request. onLoadMore bumps it, while refreshes and a
     * successful follow reset it to 1. getdata steps it back when a later page fails.
     */
    var current = 1
    private val CLICK_INTERVAL: Long = 3000
    lateinit var shareDialog: ShareDialog
    lateinit var allcommentsdialog: AllCommentsDialog

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCircleRecommendBinding {
        return FragmentCircleRecommendBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        super.initialize()
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        shareDialog = ShareDialog(requireActivity() as AppCompatActivity)
        allcommentsdialog = AllCommentsDialog(requireActivity())
        binding.btnJoin.visibility = View.VISIBLE
        binding.btnJoin.setOnClickListener {
            // Publishing starts only when the stored login flag is true. The topicId argument is
            // passed on as topicCategoryId, and the !! throws if the fragment has no arguments.
            if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                var intent = Intent(context, PublishActivity::class.java)
                intent.putExtra("topicCategoryId", arguments!!.getString("topicId").toString())
                startActivity(intent)
            } else {
                toast("hi,请先登录~")
            }
        }
        binding.rvCircleRecommend.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 检查是否已经滚动到列表最顶部
                if (!recyclerView.canScrollVertically(-1)) {
                    // 已经到达顶部
                    binding.btnJoin.visibility = View.VISIBLE
                    Log.d("--->RecyclerView", "Scrolled to top")
                } else {
                    binding.btnJoin.visibility = View.GONE
                    Log.d("--->RecyclerView", "Scrolled no top")
                }
            }
        })
        allcommentsdialog.setDialogStopListener(object : OnDialogStopListener {
            override fun OnDialogStop() {

            }

            override fun show() {
            }
        })
        allcommentsdialog.setrefresh(object : AllCommentsDialog.Refresh {
            // The comment dialog calls this with a post id and a new count, and every row whose id
            // matches takes that count. For example, id "a" with length 5 sets commentNum to 5 on
            // row "a" and redraws.
            override fun commentLength(id: String, length: Int) {
                try {
                    // On an empty list, 0..-1 is an empty range, so the loop body never runs.
                    for (i in 0..recordsBeanlist.size - 1) {
                        if (recordsBeanlist[i].id.equals(id)) {
                            recordsBeanlist[i].commentNum = length
                            circleRecommendAdapter.notifyDataSetChanged()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

        })
        // Tapping the no-data text restarts paging. It resets the page to 1, empties and redraws
        // the list, then requests page one again.
        binding.tvNodata.setOnClickListener {
            current = 1
            recordsBeanlist.clear()
            circleRecommendAdapter.notifyDataSetChanged()
            getdata()
        }
        circleRecommendAdapter = CircleRecommendAdapter(recordsBeanlist)
        binding?.rvCircleRecommend?.layoutManager = LinearLayoutManager(context)
        binding?.rvCircleRecommend?.adapter = circleRecommendAdapter
        //监听
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(this)
        // Only the child views registered here have their taps passed to the item-child click
        // listener below.
        circleRecommendAdapter.addChildClickViewIds(R.id.tv_follow)
        circleRecommendAdapter.addChildClickViewIds(R.id.tv_comment)
        circleRecommendAdapter.addChildClickViewIds(R.id.jzvideo)
        circleRecommendAdapter.addChildClickViewIds(R.id.tv_like)
        circleRecommendAdapter.addChildClickViewIds(R.id.iv_like)
        circleRecommendAdapter.addChildClickViewIds(R.id.tv_share)
        //整体点击
        circleRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            var intent = Intent(context, TopicDetailActivity::class.java)
            // Whole-row taps open the detail screen only for itemType 1 (no media) or 2 (images),
            // as assigned in getdata. Video rows (type 3) ignore this tap and use the jzvideo
            // child click instead.
            var recordsBean = circleRecommendAdapter.data[position]
            intent.putExtra("id", recordsBean.id)
            intent.putExtra("json", Gson().toJson(recordsBean))
            if (recordsBean.itemType == 2 || recordsBean.itemType == 1) {
                startActivity(intent)
            }

        }
        //添加点击事件
        circleRecommendAdapter.setOnItemChildClickListener { adapter, view, position ->
            try {
                // An exception in any branch, such as an index outside recordsBeanlist, is printed
                // rather than thrown out of the listener.
                when (view.id) {
                    //关注
                    R.id.tv_follow -> {
                        var recordsBean = recordsBeanlist[position]
                        // The action code follows the shown state: isFollow 0 sends "5", and any
                        // other value sends "6".
                        val aliveUserFollowfollowbean = if (recordsBean.isFollow == 0) {
                            UserFollowfollowbean(recordsBean.userId, "5")
                        } else {
                            UserFollowfollowbean(recordsBean.userId, "6")
                        }

                        CircleApiStore().postaliveUserFollowfollow(
                            Gson().toJson(aliveUserFollowfollowbean)
                                .toRequestBody("application/json;charset=utf-8".toMediaType())
                        ).subscribeOn(
                            Schedulers.io()
                        ).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<ResponseBody> {
                                override fun onSubscribe(d: Disposable) {
                                }

                                override fun onNext(value: ResponseBody) {
                                    var result = value.string()
                                    var aliveUserFollowbean =
                                        Gson().fromJson(result, AliveUserFollowbean::class.java)
                                    // On code 200 the feed is rebuilt from page one instead of
                                    // patching a single row, so every row, including other posts
                                    // by the same user, comes from freshly loaded data.
                                    if (aliveUserFollowbean.code == 200) {
                                        current = 1
                                        recordsBeanlist.clear()
                                        circleRecommendAdapter.notifyDataSetChanged()
                                        getdata()
                                    }

                                }

                                override fun onError(e: Throwable) {
                                }

                                override fun onComplete() {
                                }

                            })
                    }
                    //评论
                    R.id.tv_comment -> {
                        // The dialog receives the post id before it shows, and its commentLength
                        // callback above writes any changed count back into this list.
                        allcommentsdialog.setid(recordsBeanlist[position].id)
                        allcommentsdialog.show()
                    }
                    //点赞
                    R.id.tv_like, R.id.iv_like -> {
                        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                            //首先做一个防连点操作
                            if (!isClicking) {
                                isClicking = true
                                // recordsBean is captured here, so the response below updates this
                                // same object even if the list has been refilled by then.
                                var recordsBean = recordsBeanlist[position]
                                var likeBean = LikeBean()
                                likeBean.sourceType = "0"
                                likeBean.sourceId = recordsBean.id
                                likeBean.authorUserId = recordsBean.userId
                                // The request action is "1" when the post is already liked and "0"
                                // otherwise, so it toggles from the state currently shown.
                                if (recordsBean.isLike == 1) {
                                    likeBean.action = "1"
                                } else {
                                    likeBean.action = "0"
                                }
                                likeBean.actionType = "1"
                                println(
                                    "--->CircleApiStore().addCommunityLike:" + Gson().toJson(
                                        likeBean
                                    ) + ",isLike=" + recordsBean.isLike
                                )
                                CircleApiStore().addCommunityLike(
                                    Gson().toJson(likeBean).toRequestBody("application/json".toMediaType())
                                ).subscribeOn(
                                    Schedulers.io()
                                ).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Observer<ResponseBody> {
                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        override fun onNext(value: ResponseBody) {
                                            try {
                                                var result = value.string()
                                                if (!TextUtils.isEmpty(result)) {
                                                    println("--->addCommunityLike:" + "1" + result)
                                                    var commentsResultbean =
                                                        Gson().fromJson(
                                                            result,
                                                            CommentsResultbean::class.java
                                                        )
                                                    // Local state flips only after a 200 response. For
                                                    // example, isLike 1 with likeNum 8 becomes isLike 0
                                                    // with likeNum 7, and the opposite case adds one.
                                                    // The redraw below runs for any non-empty body,
                                                    // whatever the code.
                                                    if (commentsResultbean.code == 200) {
                                                        if (recordsBean.isLike == 1) {
                                                            recordsBean.isLike = 0
                                                            recordsBean.likeNum = recordsBean.likeNum - 1
                                                        } else {
                                                            recordsBean.isLike = 1
                                                            recordsBean.likeNum = recordsBean.likeNum + 1
                                                        }
                                                    }
                                                    circleRecommendAdapter.notifyDataSetChanged()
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
                                // The release is posted on the refresh layout's queue 3000 ms
                                // after sending, whether or not the response has arrived by then.
                                binding?.refreshLayout?.postDelayed({
                                    isClicking = false
                                }, CLICK_INTERVAL)
                            }
                        } else {
                            // Without login, "recommend" is stored as "1" in MMKV, the login
                            // screen opens and the host activity finishes.
                            MMKV.defaultMMKV().putString("recommend", "1")
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    LoginActivity::class.java
                                )
                            );
                            requireActivity().finish()
                        }
                    }
                    //转发
                    R.id.tv_share -> {
                        // Sharing needs the login flag. The dialog is filled with the row's user
                        // id, post id, title and content before it shows.
                        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                            println("--->recordsBeanlist:" + Gson().toJson(recordsBeanlist[position]))
                            shareDialog.setUserId(recordsBeanlist[position].userId)
                            shareDialog.setId(recordsBeanlist[position].id)
                            shareDialog.setTitle(recordsBeanlist[position].title)
                            shareDialog.setdescription(recordsBeanlist[position].content)
                            shareDialog.show()
                        } else {
                            // This is the same not-logged-in path as for likes: set the
                            // "recommend" flag, open login and finish the host activity.
                            MMKV.defaultMMKV().putString("recommend", "1")
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    LoginActivity::class.java
                                )
                            );
                            requireActivity().finish()
                        }
                    }
                    //视频点击
                    R.id.jzvideo -> {
                        // Only the first entry of videos is passed. Rows typed 3 always have a
                        // non-empty videos list, and an empty one would throw
                        // IndexOutOfBoundsException, which the catch below prints.
                        var recordsbean = circleRecommendAdapter.data[position]
                        //跳转视频播放界面
                        var intent = Intent(context, PlayerViewListActivity::class.java)
                        intent.putExtra("userIcon", recordsbean.userIcon)
                        intent.putExtra("id", recordsbean.id)
                        intent.putExtra("userName", recordsbean.userName)
                        intent.putExtra("videos", recordsbean.videos[0] as String?)
                        intent.putExtra("json", Gson().toJson(recordsbean))
                        // The counts are sent as strings by concatenating them with "", so the
                        // player screen receives "12" rather than 12.
                        intent.putExtra("likenum", "" + recordsbean.likeNum)
                        intent.putExtra("commentnum", "" + recordsbean.commentNum)

                        startActivity(intent)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        getdata()
    }

    /**
     * Builds the page request from the arguments and current, posts it off the main thread, and
     * appends the decoded records on the main thread. It never clears the list, so callers wanting
     * a fresh feed reset current and clear recordsBeanlist first.
     */
    fun getdata() {
        var hottopicBean = HottopicBean()
        var modelDTO = HottopicBean.ModelDTO()
        modelDTO.setTopicId(arguments?.getString("topicId")?.toString())
        hottopicBean.setModel(modelDTO)
        // requestedPage captures the page number at call time, so the failure paths roll current
        // back only if no later call has moved it. For example, if load-more sets current to 3 and
        // that page fails while current is still 3, current returns to 2 and the next load-more
        // asks for 3 again.
        val requestedPage = current
        hottopicBean.setCurrent(current)
        // The page size sent to the server comes from Constact.SIZE.
        hottopicBean.setSize(Constact.SIZE.toInt())
        hottopicBean.setOrder("desc")
        // sort is set only when the argument is non-empty; otherwise the request leaves the field
        // unset.
        if (!TextUtils.isEmpty(arguments?.getString("sort")?.toString())) {
            hottopicBean.setSort(arguments?.getString("sort")?.toString())
        }

        println("--->posttopicPost:" + Gson().toJson(hottopicBean))
        CircleApiStore().posttopicPost(Gson().toJson(hottopicBean).toRequestBody("application/json".toMediaType()))
            .subscribeOn(
                Schedulers.io()
            ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(value: ResponseBody) {
                    try {
                        var result = value.string()
                        println("---->posttopicPost=" + result)
                        var topicBean = Gson().fromJson(result, TopicBean::class.java)
                        // Any other code shows no message and steps a load-more page back. Parse
                        // errors fall into the catch below.
                        if (topicBean.code == 200) {
                            if (topicBean.data?.records != null && !topicBean.data?.records!!.isEmpty() && topicBean.data?.records?.size!! > 0) {
                                // Each record's itemType is set from its media: images give 2, and
                                // videos give 3, overriding 2 when both exist. Neither null nor
                                // empty media lists count, so a record with no media gets 1.
                                for (i in 0..topicBean.data?.records!!.size - 1) {
                                    if (topicBean.data?.records!![i].images != null && !topicBean.data?.records!![i].images!!.isEmpty() && topicBean.data?.records!![i].images?.size!! > 0) {
                                        topicBean.data?.records?.get(i)!!.itemType = 2
                                    }
                                    if (topicBean.data?.records!![i].videos != null && !topicBean.data?.records!![i].videos!!.isEmpty() && topicBean.data?.records!![i].videos?.size!! > 0) {
                                        topicBean.data?.records?.get(i)!!.itemType = 3
                                    }
                                    if ((topicBean.data?.records!![i].images == null || topicBean.data?.records!![i].images!!.isEmpty()) && (topicBean.data?.records!![i].videos == null || topicBean.data?.records!![i].videos!!.isEmpty())) {
                                        topicBean.data?.records?.get(i)!!.itemType = 1
                                    }
                                }
                                // New records go after the existing ones, and the adapter is
                                // handed the whole accumulated list again.
                                recordsBeanlist.addAll(topicBean.data?.records!!)
                                circleRecommendAdapter.setList(recordsBeanlist)

                            }

                            // The empty-state swap runs on every 200 response. An empty first page
                            // hides the list and shows tvNodata, while an empty later page leaves
                            // the earlier rows visible.
                            if (recordsBeanlist.size > 0) {
                                binding.refreshLayout.visibility = View.VISIBLE
                                binding.tvNodata.visibility = View.GONE
                            } else {
                                binding.refreshLayout.visibility = View.GONE
                                binding.tvNodata.visibility = View.VISIBLE
                            }
                        } else if (current == requestedPage && requestedPage > 1) {
                            current = requestedPage - 1
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        println("--->posttopicPost.Exception:" + e.message)
                    }


                }

                // Network and stream errors roll back a load-more page the same way a non-200 code
                // does. Page one is never rolled back because requestedPage must exceed 1.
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
     * After a 1000 ms delay the feed is cleared and page one is requested. finishRefresh and
     * finishLoadMore run as soon as getdata returns, which is before the response arrives because
     * the request is subscribed on the io scheduler.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        binding?.refreshLayout?.postDelayed({
            recordsBeanlist.clear()
            circleRecommendAdapter.notifyDataSetChanged()
            current = 1
            getdata()
            binding?.refreshLayout!!.finishRefresh()
            binding?.refreshLayout!!.finishLoadMore()
        }, 1000)
    }

    /**
     * After 1000 ms, current advances by one and that page is requested. If the page fails,
     * getdata's failure paths step current back.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        binding?.refreshLayout?.postDelayed({
            current = current + 1
            getdata()
            binding?.refreshLayout!!.finishRefresh()
            binding?.refreshLayout!!.finishLoadMore()
        }, 1000)
    }

    companion object {
        /**
         * Stores topicId, type and sort as string arguments. getdata reads topicId and sort, and
         * the join button reads topicId with !!, so creating the fragment through this method
         * supplies what both need.
         */
        fun getInstance(
            topicId: String,
            type: String,
            sort: String
        ): CircleRecommendFragment {
            val circleRecommendFragment = CircleRecommendFragment()
            val args = Bundle()
            args.putString("topicId", topicId)
            args.putString("type", type)
            args.putString("sort", sort)
            circleRecommendFragment.arguments = args
            return circleRecommendFragment
        }
    }

}
