/*
 * Shows a paged feed of recommended community posts, with a header row of hot topics and a footer
 * shown when the feed is empty. getRecommend posts the page number to viewModel.postcommon and
 * appends the posts to recordsBeanlist. That one list is shared by the adapter, the broadcast
 * receiver, the dialogs and every click handler, and each of them changes it in place. A full
 * reload always runs the same steps: set current to 1, clear the list, notify the adapter, then
 * call getRecommend. Likes, follows and comment counts are patched locally when the server
 * answers, without a reload; taps that need a signed-in user send logged-out users to
 * LoginActivity.
 */
package com.valrarix.shengqi.circle

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.common.base.BaseFragment
import com.valrarix.common.base.CommonVM
import com.valrarix.common.widget.touch.DisallowParentSwipeOnItemTouchListener
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.PlayerViewListActivity
import com.valrarix.shengqi.base.OnDialogStopListener
import com.valrarix.shengqi.category.bean.AliveUserFollowbean
import com.valrarix.shengqi.circle.adapter.RecommendtopicAdapter
import com.valrarix.shengqi.circle.bean.CommentsResultbean
import com.valrarix.shengqi.circle.bean.HottopicBean
import com.valrarix.shengqi.circle.bean.LikeBean
import com.valrarix.shengqi.circle.bean.TopicBean
import com.valrarix.shengqi.circle.bean.TopicHotCategoryListBean
import com.valrarix.shengqi.circle.bean.TopicRecord
import com.valrarix.shengqi.config.SpHelper
import com.valrarix.shengqi.databinding.FragmentrecommendBinding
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

//推荐
class RecommendFragment : BaseFragment<FragmentrecommendBinding>(),
    OnRefreshLoadMoreListener

{

    companion object {
        /**
         * Builds a fresh fragment with no arguments; nothing is passed in, so all state starts at
         * the field defaults below.
         */
        fun getInstance(): RecommendFragment {
            val followFragment = RecommendFragment()
            return followFragment
        }
    }

    // Adapter for the hot-topic row inside the header view; getdata gives it its data and picks
    // its grid layout.
    lateinit var recommendtopicAdapter: RecommendtopicAdapter
    // Header view inflated in initdata and attached to recommendHotAdapter, so it scrolls with the
    // posts; getRecommend makes it visible on each request.
    lateinit var head_layout_recommend: View
    // Footer attached to the feed adapter; getRecommend shows it only when a page came back
    // non-empty but left recordsBeanlist empty.
    lateinit var foot_view: View
    // Container of the hot-topic section; kept GONE until getdata finds at least one topic.
    lateinit var ctl_topic: ConstraintLayout
    lateinit var tv_more: TextView

    lateinit var recyclerviewTopic: RecyclerView

    // Page number of the next feed request, starting at 1. Refresh paths reset it to 1, load-more
    // raises it, and getRecommend may lower it again after a failed page.
    var current = 1

    lateinit var recommendHotAdapter: CircleRecommendAdapter

    // Backing list of the feed, handed to CircleRecommendAdapter and to setList. Every handler
    // reads and edits it by adapter position, so positions stay valid only while it matches the
    // adapter's data.
    var recordsBeanlist = ArrayList<TopicRecord>()

    // Guards the like buttons; set on tap and cleared by a timer after Constact.CLICK_INTERVAL,
    // not by the server reply.
    private var isClicking = false
    // Blocks repeated follow requests; cleared when the follow request returns or fails.
    var isFollowClick = false
    // Comment type code as the inline note lists it; it starts at "0" and nothing in this class
    // changes it.
    var commentstype = "0"//0帖子 1回复 2资源

    override fun getViewBinding(): FragmentrecommendBinding {
        val binding = FragmentrecommendBinding.inflate(layoutInflater)
        return binding
    }

    override fun setListener() {
    }

    // Receives the three actions registered in initdata. It runs on the fragment's current fields,
    // so it relies on initdata having created the adapter and header before any broadcast is sent.
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val filter = intent?.action
            //刷新推荐页
            if (filter == "recommend") {
                // Same reload sequence as pull-to-refresh: clearing before the request keeps
                // getRecommend's append from stacking page 1 on top of old items.
                current = 1
                recordsBeanlist.clear()
                recommendHotAdapter.notifyDataSetChanged()
                getRecommend()
                //启动登录页
            } else if (filter == "circletopicadapter") {
                // Sets the "recommend" flag before opening login, then finishes the host activity,
                // so the user lands on the login screen with no way back.
                MMKV.defaultMMKV().putString("recommend", "1") //从推荐跳转到登录
                requireActivity().startActivity(
                    Intent(
                        this@RecommendFragment.context,
                        LoginActivity::class.java
                    )
                )
                requireActivity().finish()
                //删除帖子
            } else if (filter == Constact.DELETEPOST) {
                try {
                    // Removes the post whose id matches the DELETEPOST extra, compared as strings,
                    // and resets the adapter from the edited list; any exception from the removal
                    // is caught below and only printed.
                    for (i in 0 until recordsBeanlist.size) {
                        if (recordsBeanlist.get(i).id.toString()
                                .equals(intent?.getStringExtra(Constact.DELETEPOST).toString())
                        ) {
                            recordsBeanlist.removeAt(i)
                            recommendHotAdapter.setList(recordsBeanlist)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

    }

    // Sets up everything the fragment needs once: receiver registration, header and footer views,
    // the feed adapter and dialogs, the first two requests, the refresh listeners and all tap
    // handlers.
    override fun initdata() {
        val intentFilter: IntentFilter = IntentFilter().apply {
            addAction("recommend")
            addAction("circletopicadapter")
            addAction(Constact.DELETEPOST)//删除帖子
        }
        // Registered as not exported, so only broadcasts from inside the app reach it;
        // onDestroyView unregisters it from the same activity.
        requireActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        // Inflated with no parent because the adapter, not a layout, becomes the owner once
        // addHeaderView adds it.
        head_layout_recommend =
            LayoutInflater.from(requireContext()).inflate(R.layout.head_layout_recommend, null)

        foot_view = LayoutInflater.from(requireContext()).inflate(R.layout.foot_view, null)

        recyclerviewTopic = head_layout_recommend.findViewById(R.id.recyclerview_topic)
        ctl_topic = head_layout_recommend.findViewById(R.id.ctl_topic)
        // Hidden until getdata confirms there is at least one hot topic, so an empty header
        // section never flashes.
        ctl_topic.visibility = View.GONE

        tv_more = head_layout_recommend.findViewById(R.id.tv_more)

        recommendtopicAdapter = RecommendtopicAdapter()
        tv_more.setOnClickListener {
            startActivity(Intent(requireActivity(), TopicActivity::class.java))
        }

        // Both the item tap and the image tap open detail screens through this launcher. Only a
        // RESULT_OK return triggers a reload from page 1; any other result leaves the list as it
        // is.
        val startForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
// 处理返回数据
                    try {
                        current =1
                        recordsBeanlist.clear()
                        recommendHotAdapter.notifyDataSetChanged()
                        getRecommend()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        //推荐
        recyclerviewTopic.addOnItemTouchListener(DisallowParentSwipeOnItemTouchListener())//修复嵌套滚动
        // The feed adapter is built around recordsBeanlist itself, so adding to or clearing that
        // list changes what the adapter shows once it is notified.
        binding?.recyclerviewRecommend?.layoutManager = LinearLayoutManager(requireContext())
        recommendHotAdapter = CircleRecommendAdapter(recordsBeanlist)
        binding?.recyclerviewRecommend?.adapter = recommendHotAdapter

        // Header and footer must be attached here before any data arrives, because getRecommend
        // and getdata change their visibility later without checking.
        recommendHotAdapter.addHeaderView(head_layout_recommend)
        recommendHotAdapter.addFooterView(foot_view)

        // Created once and reused; commentLength below syncs the comment count it reports back
        // into the feed.
        allcommentsdialog = AllCommentsDialog(requireActivity())

        // Hot topics and the first feed page are requested side by side; neither waits for the
        // other, and each fills its own part of the header or list.
        getdata()
        getRecommend()

//       分享dialog
        shareDialog = ShareDialog(requireActivity() as AppCompatActivity)

        // Only the view ids registered here reach setOnItemChildClickListener; a tap anywhere else
        // in a row goes to setOnItemClickListener instead.
        recommendHotAdapter.addChildClickViewIds(R.id.tv_share)
        recommendHotAdapter.addChildClickViewIds(R.id.tv_comment)
        recommendHotAdapter.addChildClickViewIds(R.id.tv_follow)
        recommendHotAdapter.addChildClickViewIds(R.id.tv_like)
        recommendHotAdapter.addChildClickViewIds(R.id.iv_like)
        recommendHotAdapter.addChildClickViewIds(R.id.ctl_image)

        // A row tap opens the post's detail screen; the full record is sent as JSON next to its
        // id.
        recommendHotAdapter.setOnItemClickListener { adapter, view, position ->
            try {

                val intent = Intent()

                var recordsBean = recommendHotAdapter.data[position]

                intent.putExtra("id", recordsBean.id)
                intent.putExtra("json", Gson().toJson(recordsBean))
                // The screen is chosen by the itemType that getRecommend gave the post: 1 (text)
                // and 2 (images) open TopicDetailActivity, 3 (video) opens PlayerViewListActivity.
                if (recordsBean.itemType == 2 || recordsBean.itemType == 1)
                    intent.setClass(requireActivity(), TopicDetailActivity::class.java)
                if (recordsBean.itemType == 3)
                    intent.setClass(requireActivity(), PlayerViewListActivity::class.java)

                startForResult.launch(intent)

            } catch (e: Exception) {
                e.printStackTrace()
                Log.v(
                    "--->recommendHotAdapter",
                    "message=" + e.message + ",localizedMessage=" + e.localizedMessage
                )
            }

        }

        // Called by the comments dialog with a post id and a new count; every record with that id
        // takes the count, for example a post with id "42" and 7 comments shows 7 after the dialog
        // reports it.
        allcommentsdialog.setrefresh(object : AllCommentsDialog.Refresh {
            override fun commentLength(id: String, length: Int) {
                try {
                    for (i in 0 until recordsBeanlist.size) {
                        if (recordsBeanlist.get(i).id
                                .equals(id)
                        ) {
                            recordsBeanlist.get(i).commentNum = length
                            recommendHotAdapter.notifyDataSetChanged()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        // Both dialog callbacks are left empty, so showing or closing the comments dialog changes
        // nothing in this fragment.
        allcommentsdialog.setDialogStopListener(object : OnDialogStopListener {
            override fun OnDialogStop() {

            }

            override fun show() {

            }

        })

        // The refresh layout gets its own anonymous listener here; the fragment's own onRefresh
        // and onLoadMore at the bottom are not what it calls.
        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The reload runs 1.5 s after the pull; finishRefresh and finishLoadMore are
                // called right after the request is sent, so the spinner stops before the reply
                // comes back.
                binding?.smartrefreshlayout?.postDelayed(
                    {
                        try {
                            current = 1
                            recordsBeanlist.clear()
                            recommendHotAdapter.notifyDataSetChanged()
                            getRecommend()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        binding?.smartrefreshlayout!!.finishRefresh()
                        binding?.smartrefreshlayout!!.finishLoadMore()
                    }, 1500 /*event延迟*/
                )
            }

            // Load-more also waits 1.5 s and then asks for the next page, which getRecommend
            // appends to the current list without clearing it.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding?.smartrefreshlayout?.postDelayed(
                    {
                        try {
                            // The page number is raised before the request. getRecommend lowers
                            // it again on a non-200 reply, but not on a network failure (that
                            // only reaches viewModel.error_2) or an empty page.
                            current++
                            getRecommend()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        binding?.smartrefreshlayout!!.finishRefresh()
                        binding?.smartrefreshlayout!!.finishLoadMore()
                    }, 1500 /*event延迟*/
                )//延迟1.5s
            }
        })

        // Tapping the no-data view retries from page 1 with the same reload steps as a
        // pull-to-refresh.
        binding.tvNodata.setOnClickListener {
            current = 1
            recordsBeanlist.clear()
            recommendHotAdapter.notifyDataSetChanged()
            getRecommend()
        }

        // Child taps read recordsBeanlist[position], while the row and image taps read
        // recommendHotAdapter.data[position]; both work only while the two hold the same items in
        // the same order.
        recommendHotAdapter.setOnItemChildClickListener { adapter, view, position ->
            try {

                when (view.id) {

                    R.id.tv_share -> {

                        // Sharing is offered only to signed-in users; the dialog gets the post's
                        // author, id, title and content.
                        if (mmkv.getBoolean(Constact.ISLOGIN, false)) {

                            System.out.println("--->recordsBeanlist:"+Gson().toJson(recordsBeanlist[position]))

                            shareDialog.setUserId(recordsBeanlist[position].userId)
                            shareDialog.setId(recordsBeanlist[position].id)
                            shareDialog.setTitle(recordsBeanlist[position].title)
                            shareDialog.setdescription(recordsBeanlist[position].content)
                            shareDialog.setshare("0")
                            // The share flag is "1" when the post has at least one video or image
                            // and stays "0" otherwise; for example, a post with 2 images and no
                            // videos gets "1".
                            if(recordsBeanlist[position].videos.size>0)
                                shareDialog.setshare("1")
                            if(recordsBeanlist[position].images!!.size>0)
                                shareDialog.setshare("1")

                            shareDialog.show()

                        } else {
                            MMKV.defaultMMKV().putString("recommend", "1") //从推荐跳转到登录
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    LoginActivity::class.java
                                )
                            )
                            requireActivity().finish()
                        }
                    }
                    R.id.tv_comment -> {
                        // Opens the comments dialog for this post's id; counts it reports back are
                        // applied by commentLength above.
                        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                            allcommentsdialog.setid(recordsBeanlist[position].id)
                            allcommentsdialog.show()
                        } else {
                            MMKV.defaultMMKV().putString("recommend", "1") //从推荐跳转到登录
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    LoginActivity::class.java
                                )
                            )
                            requireActivity().finish()
                        }
                    }
                    R.id.tv_follow -> {
                        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                            // isFollowClick is reset once the follow request returns or fails,
                            // so further follow taps are ignored only while it is pending.
                            if (!isFollowClick) {
                                isFollowClick = true
                                val bean: TopicRecord = recordsBeanlist[position]
                                // The request names the post's author as followUserId and picks
                                // the type from the record's current isFollow: 5 when it is 0, 6
                                // otherwise.
                                val rootMap: HashMap<String, Any?> = HashMap<String, Any?>()
                                rootMap.put("followUserId", bean.userId )
                                if (bean.isFollow == 0) {
                                    rootMap.put("type", "5") //关注
                                } else {
                                    rootMap.put("type", "6") //取消关注
                                }
                                CircleApiStore().postaliveUserFollowfollow(
                                    Gson().toJson(rootMap)
                                        .toRequestBody("application/json;charset=utf-8".toMediaType())
                                ).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(object :
                                        Observer<ResponseBody> {
                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        override fun onError(e: Throwable) {
                                            isFollowClick = false
                                        }

                                        override fun onComplete() {

                                        }

                                        // The guard is cleared before the body is parsed, so a
                                        // reply that fails to parse still lets the user tap follow
                                        // again.
                                        override fun onNext(responseBody: ResponseBody) {
                                            isFollowClick = false
                                            val result = responseBody.string();
                                            val responseBean: AliveUserFollowbean = Gson().fromJson(
                                                result,
                                                AliveUserFollowbean::class.java
                                            );
                                            if (responseBean.code == 200) {
                                                // The new state is the reverse of the tapped
                                                // record's isFollow and is written to every post by
                                                // the same author. For example, if that author has 3
                                                // posts in the list and isFollow was 0, all 3 become
                                                // 1.
                                                val newFollow = if (bean.isFollow == 0) 1 else 0
                                                // 遍历 recordsBeanlist
                                                for (i in recordsBeanlist.indices) {
                                                    // 检查各条件
                                                    if (recordsBeanlist[i].userId
                                                            .equals(bean.userId)
                                                    ) {
                                                        recordsBeanlist[i].isFollow = newFollow // 1 表示已关注, 0 表示未关注
                                                    }
                                                }
                                                recommendHotAdapter.notifyDataSetChanged()
                                            }
                                        }
                                    })
                            }
                        } else {
                            MMKV.defaultMMKV().putString("recommend", "1") //从推荐跳转到登录
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    LoginActivity::class.java
                                )
                            )
                            requireActivity().finish()
                        }
                    }
                    R.id.tv_like, R.id.iv_like -> {
                        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                            // isClicking drops taps that come before the timer below clears it; it
                            // does not wait for the like request to finish.
                            if (!isClicking) {
                                isClicking = true

                                // Holds the record object, not its index, so the reply updates
                                // this same post even if the list has been reloaded in the
                                // meantime.
                                val map = recordsBeanlist[position]

                                val addCommunityLikeBean = LikeBean()
                                addCommunityLikeBean.setSourceType("0") //0为帖子 1为回复
                                addCommunityLikeBean.setSourceId(map.id) //点赞回复的时候 是回复的id 点赞帖子的时候 是帖子的id
                                addCommunityLikeBean.setAuthorUserId(map.userId)

                                // The action is the reverse of the current state: "1" when the
                                // post is liked (isLike 1), "0" otherwise. Source type "0" and the
                                // post id mark it as a like on a post.
                                if (map.isLike == 1) {
                                    addCommunityLikeBean.setAction("1") //1取消点赞，0点赞
                                } else {
                                    addCommunityLikeBean.setAction("0") //1取消点赞，0点赞
                                }
                                addCommunityLikeBean.setActionType("1")

                                println(
                                    "--->CircleApiStore().addCommunityLike:" + Gson().toJson(
                                        addCommunityLikeBean
                                    )+",isLike="+map.isLike
                                )
                                CircleApiStore().addCommunityLike(
                                    body = RequestBody.create(
                                        "application/json".toMediaType(),
                                        Gson().toJson(addCommunityLikeBean)
                                    )
                                )
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Observer<ResponseBody> {
                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        override fun onError(e: Throwable) {
                                        }

                                        override fun onComplete() {
                                        }

                                        // An empty reply body is ignored; any non-empty reply
                                        // parsed as CommentsResultbean ends in an adapter refresh,
                                        // whatever its code.
                                        override fun onNext(t: ResponseBody) {
                                            try {
                                                var result: String = t.string()

                                                if (!TextUtils.isEmpty(result)) {
                                                    println("--->addCommunityLike:1" + result)
                                                    var commentsResultbean: CommentsResultbean =
                                                        Gson().fromJson(
                                                            result,
                                                            CommentsResultbean::class.java
                                                        )

                                                    // Only a 200 code flips the local state. For
                                                    // example, isLike 1 with likeNum 10 becomes isLike 0
                                                    // with likeNum 9, and isLike 0 with likeNum 10
                                                    // becomes isLike 1 with likeNum 11.
                                                    if (commentsResultbean.code == 200) {
                                                        if (map.isLike == 1) {//取消点赞
                                                            map.isLike = 0
                                                            map.likeNum = map.likeNum-1

                                                        } else {//点赞
                                                            map.isLike = 1
                                                            map.likeNum = map.likeNum+1
                                                        }
                                                    }
                                                    recommendHotAdapter.notifyDataSetChanged()
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    })

                                // The timer runs through the refresh layout's handler, so
                                // isClicking is cleared Constact.CLICK_INTERVAL after the tap,
                                // whether or not the like request has answered.
                                binding?.smartrefreshlayout?.postDelayed(
                                    {

                                        isClicking = false //点赞延迟 防止点的很快 重复操作
                                    },
                                    Constact.CLICK_INTERVAL
                                )
                            }
                        } else {
                            MMKV.defaultMMKV().putString("recommend", "1") //从推荐跳转到登录
                            startActivity(
                                Intent(
                                    requireActivity(),
                                    LoginActivity::class.java
                                )
                            )
                            requireActivity().finish()
                        }
                    }
                    // Same target rules as a row tap: itemType 1 or 2 opens the post detail and 3
                    // opens the video list, both through startForResult.
                    R.id.ctl_image -> {
                        try {

                            val intent = Intent()

                            var recordsBean = recommendHotAdapter.data[position]

                            System.out.println("--->json1" + Gson().toJson(recordsBean))

                            intent.putExtra("id", recordsBean.id)
                            intent.putExtra("json", Gson().toJson(recordsBean))


                            if (recordsBean.itemType == 2 || recordsBean.itemType == 1)
                                intent.setClass(requireActivity(), TopicDetailActivity::class.java)
                            if (recordsBean.itemType == 3)
                                intent.setClass(requireActivity(), PlayerViewListActivity::class.java)

                            startForResult.launch(intent)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    lateinit var allcommentsdialog: AllCommentsDialog
    lateinit var shareDialog: ShareDialog

    // Loads hot topics into the header. The topic row becomes visible only if the adapter holds
    // data after the reply is handled; on a network error nothing changes, so the section keeps
    // its earlier visibility.
    fun getdata() {
        CircleApiStore().gethotRecommend().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                object : Observer<ResponseBody> {
                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {

                    }

                    override fun onNext(responseBody: ResponseBody) {
                        try {
                            val result = responseBody.string()
                            System.out.println("--->gethotCategoryList:" + result)
                            val responseBean: TopicHotCategoryListBean = Gson().fromJson(
                                result,
                                TopicHotCategoryListBean::class.java
                            )
                            // A reply with code 200 but no data throws at the !! and is caught
                            // below; an empty or missing topic list leaves the adapter's earlier
                            // topics in place.
                            if (responseBean.code == 200) {
                                if (responseBean.data!!.hotTopicList != null && !responseBean.data!!.hotTopicList.isEmpty()
                                    && responseBean.data!!.hotTopicList.size > 0
                                ) {
                                    // More than 2 topics give a horizontal grid with 2 rows; 1 or
                                    // 2 topics give a single horizontal row. For example, 5 topics
                                    // fill 2 rows that scroll sideways.
                                    if (responseBean.data!!.hotTopicList.size > 2) {
                                        recyclerviewTopic.layoutManager =
                                            GridLayoutManager(
                                                requireContext(),
                                                2,
                                                LinearLayoutManager.HORIZONTAL,
                                                false
                                            )
                                        recyclerviewTopic.adapter = recommendtopicAdapter
                                    } else {
                                        recyclerviewTopic.layoutManager =
                                            GridLayoutManager(
                                                requireContext(),
                                                1,
                                                LinearLayoutManager.HORIZONTAL,
                                                false
                                            )
                                        recyclerviewTopic.adapter = recommendtopicAdapter
                                    }
                                    recommendtopicAdapter.setList(responseBean.data!!.hotTopicList)
                                }
                            }
                            // Visibility follows the adapter's data rather than this reply, so a
                            // failed or empty reply keeps showing topics that were loaded before.
                            if (recommendtopicAdapter.data.size > 0)
                                ctl_topic.visibility = View.VISIBLE
                            else
                                ctl_topic.visibility = View.GONE
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
    }

    // Requests page current of the feed and appends the usable posts to recordsBeanlist. Callers
    // that want a fresh list must clear it and set current to 1 first.
    fun getRecommend() {
        val body = HottopicBean()
        // The page number at call time is kept so the failure branch can tell whether current has
        // been changed by another request since.
        val requestedPage = current
        body.setCurrent(current)
        body.setSize(Constact.SIZE.toInt())
        // Made visible on each request, including one that then fails.
        head_layout_recommend.visibility = View.VISIBLE

        println("--->listOfRecommend:" + Gson().toJson(body)+",getToken="+SpHelper.getToken())
        viewModel.postcommon(
            request = Gson().toJson(body)
                .toRequestBody("application/json;charset=utf-8".toMediaType()),
            isLoading = 1,
            url = "/community-centre/posts/listOfRecommend").observe(this) {
            try {
                val result = it.string()
                System.out.println("--->postcommonRequest.result=" + result)
                var topicBean: TopicBean = Gson().fromJson(result, TopicBean::class.java)

                // A 200 reply with no records leaves the list and the footer as they were, and
                // current keeps its raised value.
                if (topicBean.code == 200) {
                    if (topicBean.data!!.records!!.size > 0) {

                        // Posts with postType 0 are typed by media. Videos decide last, so a post
                        // with both images and videos becomes 3; a post with neither becomes 1.
                        for (i in 0 until topicBean.data!!.records.size)
                            if (topicBean.data!!.records!![i].postType == 0) {
                                if(topicBean.data!!.records!![i].images!!.size==0 &&
                                    topicBean.data!!.records!![i].videos!!.size==0)
                                {
                                    topicBean.data!!.records!![i].itemType = 1//1 文字帖子 2图片帖子 3视频帖子
                                }
                                if( topicBean.data!!.records!![i].images!!.size>0)
                                {
                                    topicBean.data!!.records!![i].itemType = 2//1 文字帖子 2图片帖子 3视频帖子
                                }
                                if( topicBean.data!!.records!![i].videos!!.size>0)
                                {
                                    topicBean.data!!.records!![i].itemType = 3//1 文字帖子 2图片帖子 3视频帖子
                                }
                            }

                        // Records with postType 1 are given itemType 4.
                        for (i in 0 until topicBean.data!!.records.size)
                        if (topicBean.data!!.records!![i].postType == 1) {
                            topicBean.data!!.records!![i].itemType = 4//1 文字帖子 2图片帖子 3视频帖子
                        }

                        //remove 回复
                        for (i in 0 until topicBean.data!!.records.size) {
                            // Only postType 0 records are appended, so the list gets only posts
                            // with itemType 1, 2 or 3.
                            if (topicBean.data!!.records!![i].postType == 0)
                                recordsBeanlist.add( topicBean.data!!.records!![i])
                        }

                        // setList is given the same list the adapter was built on; that refreshes
                        // the rows, header and footer together.
                        recommendHotAdapter.setList(recordsBeanlist)
                        // The footer shows only when the page had records but none had postType 0
                        // and the list was already empty.
                        if (recordsBeanlist.size > 0)
                            foot_view.visibility = View.GONE
                        else
                            foot_view.visibility = View.VISIBLE
                    }
                } else if (current == requestedPage && requestedPage > 1) {
                    // A non-200 reply undoes load-more's increment, but only if current still
                    // equals the requested page and the page was above 1. For example, page 3
                    // failing sets current back to 2, while a refresh that already reset current
                    // to 1 is left alone.
                    current = requestedPage - 1
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // Unregisters from the activity that initdata registered with, before the base class tears the
    // view down.
    override fun onDestroyView() {
        requireActivity().unregisterReceiver(receiver)
        super.onDestroyView()
    }

    // Both are left empty: the refresh layout is given its own anonymous listener in initdata, so
    // the fragment's own implementations of these callbacks do nothing.
    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }
}
