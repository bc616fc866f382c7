/*
 * Shows a paged feed of community posts for one topic, fetched through CircleApiStore with
 * Gson-built JSON bodies, and lets a logged-in user like, comment on, share and follow from each
 * row. initialize() wires the adapter, dialogs, refresh listeners and a broadcast receiver, then
 * starts the first requests. The page number current and the list recordsBeanlist are shared by
 * every path: pull-to-refresh, the "recommend" broadcast, a tap on the empty view and a RESULT_OK
 * return from a detail screen all reset them to page 1 and reload, while load-more advances
 * current. Every response is observed on the main thread, changes the records in place and redraws
 * the adapter. A tap that needs login, when the user is not logged in, writes "1" under the MMKV
 * key "recommend", opens LoginActivity and finishes the host activity.
 */
package com.valrarix.shengqi.circle

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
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
import com.valrarix.shengqi.circle.adapter.RecommendtopicAdapter
import com.valrarix.shengqi.circle.bean.CommentsResultbean
import com.valrarix.shengqi.circle.bean.HottopicBean
import com.valrarix.shengqi.circle.bean.LikeBean
import com.valrarix.shengqi.circle.bean.TopicBean
import com.valrarix.shengqi.circle.bean.TopicHotCategoryListBean
import com.valrarix.shengqi.circle.bean.TopicRecord
import com.valrarix.shengqi.databinding.FragmentTalkBinding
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

class TalkFragment : BaseFragment<FragmentTalkBinding>(), OnRefreshLoadMoreListener {
    companion object {
        /**
         * Packs the three strings into the fragment arguments; getRecommend reads topicId from
         * them on every request.
         */
        fun getInstance(topicId: String, type: String, sort: String): TalkFragment {
            var instance = TalkFragment()
            var bundle = Bundle()
            bundle.putString("topicId", topicId) //主题id
            bundle.putString("type", type)
            bundle.putString("sort", sort) //排序
            instance.arguments = bundle
            return instance
        }
    }

    //热门话题
    lateinit var recommendtopicAdapter: RecommendtopicAdapter

    // 推荐
    lateinit var recommendHotAdapter: CircleRecommendAdapter
    lateinit var allcommentsdialog: AllCommentsDialog
    lateinit var shareDialog: ShareDialog
    /**
     * Page number sent as current in the request body. It starts at 1, load-more adds one before
     * the request, the resets set it back to 1, and a failed request for a page above 1 steps it
     * back.
     */
    var current = 1
    /**
     * Milliseconds after a like tap before isClicking is cleared, so further like taps within 3000
     * ms of an accepted one are ignored.
     */
    private val CLICK_INTERVAL = 3000L
    /**
     * Set on an accepted like tap and cleared only by the delayed post below, whether or not the
     * request has answered.
     */
    private var isClicking = false
    var isFollowClick = false
    /**
     * Every click callback indexes this list directly with the adapter position, so it relies on
     * the adapter showing these records in this order.
     */
    var recordsBeanlist = ArrayList<TopicRecord>()
    var commentstype = "0"

    /**
     * Inflated with attachToParent false, so the view is returned unattached and the fragment
     * framework adds it to the container.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTalkBinding {
        return FragmentTalkBinding.inflate(inflater, container, false)
    }

    /**
     * All requests here return through AndroidSchedulers.mainThread(), so no response can be
     * handled until this method returns and every listener below is in place.
     */
    override fun initialize() {
        super.initialize()
        val filter = IntentFilter()
        filter.addAction("ctl_topic")
        filter.addAction("recommend")
        filter.addAction("circletopicadapter")
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. The registration is undone
        // in onDestroyView.
        requireActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        recommendtopicAdapter = RecommendtopicAdapter()
        if (binding != null) {
            if (binding.recyclerviewRecommend != null) {
                binding.recyclerviewRecommend.layoutManager = LinearLayoutManager(requireContext())
            }
        }
        // The adapter is built over recordsBeanlist itself, so changes to that list show after a
        // notify or setList call.
        recommendHotAdapter = CircleRecommendAdapter(recordsBeanlist)
        if (binding != null) {
            if (binding.recyclerviewRecommend != null) {

                binding.recyclerviewRecommend.adapter = recommendHotAdapter
            }
        }
        allcommentsdialog = AllCommentsDialog(requireActivity())
        getdata()
        getRecommend()
        shareDialog = ShareDialog(requireActivity() as AppCompatActivity)
        // Only views whose ids are registered here send their taps to setOnItemChildClickListener
        // below; taps elsewhere on a row go to the item click listener.
        recommendHotAdapter.addChildClickViewIds(R.id.tv_share)
        recommendHotAdapter.addChildClickViewIds(R.id.tv_comment)
        recommendHotAdapter.addChildClickViewIds(R.id.tv_follow)
        recommendHotAdapter.addChildClickViewIds(R.id.tv_like)
        recommendHotAdapter.addChildClickViewIds(R.id.iv_like)



        // Opens a post: itemType 1 or 2 goes to TopicDetailActivity and 3 goes to
        // PlayerViewListActivity. The id and the whole record as JSON travel as extras, and
        // launching through launcherActivity lets a RESULT_OK return reload the feed.
        recommendHotAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                var intent = Intent()
                var article = recommendHotAdapter.data[position] as TopicRecord
                println("--->json1" + Gson().toJson(article))
                intent.putExtra("id", article.id)
                intent.putExtra("json", Gson().toJson(article))
                if (article.itemType == 2 || article.itemType == 1) {
                    intent.setClass(requireActivity() as Context, TopicDetailActivity::class.java)
                }
                if (article.itemType == 3) {
                    intent.setClass(
                        requireActivity() as Context,
                        PlayerViewListActivity::class.java
                    )
                }
                launcherActivity.launch(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The comments dialog reports a new comment count for a post id. Every record with that id
        // gets the count, and the adapter is redrawn once per match.
        allcommentsdialog.setrefresh(object : AllCommentsDialog.Refresh {
            override fun commentLength(id: String, length: Int) {
                try {
                    var i = 0;
                    while (i < recordsBeanlist.size) {
                        if (recordsBeanlist[i].id.equals(id)) {
                            recordsBeanlist[i].commentNum = length
                            recommendHotAdapter.notifyDataSetChanged()
                        }
                        i++
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })

        allcommentsdialog.setDialogStopListener(object : OnDialogStopListener {
            override fun OnDialogStop() {
            }

            override fun show() {
            }

        })
        // Both handlers wait 1500 ms, start the request and then finish both spinners at once, so
        // the spinners stop before the response arrives. A failed load-more is rolled back inside
        // getRecommend.
        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (binding != null) {
                    if (binding.smartrefreshlayout != null) {
                        binding.smartrefreshlayout.postDelayed(Runnable {
                            try {
                                // The page is advanced before the request, and the new records are
                                // appended to the ones already held.
                                current++
                                getRecommend()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            binding.smartrefreshlayout.finishRefresh()
                            binding.smartrefreshlayout.finishLoadMore()
                        }, 1500)
                    }
                }
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (binding != null) {
                    if (binding.smartrefreshlayout != null) {
                        binding.smartrefreshlayout.postDelayed(Runnable {
                            try {
                                current = 1
                                // Cleared before the request so that page 1 replaces the old rows
                                // instead of being appended after them.
                                recordsBeanlist.clear()
                                getRecommend()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            binding.smartrefreshlayout.finishRefresh()
                            binding.smartrefreshlayout.finishLoadMore()
                        }, 1500)
                    }
                }
            }
        })
        // A tap on the empty-state text runs the same page-1 reload as a refresh.
        binding.tvNodata.setOnClickListener {
            current = 1
            recordsBeanlist.clear()
            getRecommend()

        }
        recommendHotAdapter.setOnItemChildClickListener { adapter, view, position ->
            try {
                when (view.id) {
                    R.id.tv_like,
                    R.id.iv_like,
                    -> {

                        // Login state is the MMKV boolean under Constact.ISLOGIN, read as false
                        // when it is absent; each branch below checks it the same way.
                        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                            // Drops like taps while isClicking is set; the flag is cleared by the
                            // timer further down, not by the response.
                            if (!isClicking) {
                                isClicking = true
                                val like = recordsBeanlist[position]
                                var likuubean = LikeBean()
                                likuubean.setSourceType("0")
                                likuubean.setSourceId(like.id)
                                likuubean.setAuthorUserId(like.userId)
                                // The action sent comes from the current state: a liked post
                                // (isLike 1) sends "1", any other value sends "0".
                                if (like.isLike == 1) {
                                    likuubean.setAction("1")
                                } else {
                                    likuubean.setAction("0")
                                }
                                likuubean.setActionType("1")
                                println(
                                    "--->CircleApiStore().addCommunityLike:" + Gson().toJson(likuubean) + ",isLike=" + like.isLike
                                )
                                CircleApiStore().addCommunityLike(
                                    RequestBody.create("application/json".toMediaType(), Gson().toJson(likuubean))
                                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Observer<ResponseBody> {
                                        override fun onSubscribe(d: Disposable) {

                                        }

                                        override fun onNext(t: ResponseBody) {
                                            try {
                                                // string() reads the body once, so the text is kept
                                                // in a local and parsed from there.
                                                var string = t.string()
                                                if (!TextUtils.isEmpty(string)) {
                                                    println("--->addCommunityLike:1" + string)
                                                    var commentsResultbean = Gson().fromJson(
                                                        string, CommentsResultbean::class.java
                                                    )
                                                    // Only code 200 flips the local state. Example:
                                                    // isLike 1 with likeNum 10 becomes isLike 0 with
                                                    // likeNum 9, and isLike 0 with likeNum 4 becomes 1
                                                    // with 5. The redraw below runs for any non-empty
                                                    // body.
                                                    if (commentsResultbean.code==200){
                                                        // like is the record taken at tap time, so the
                                                        // change goes to that object, not to whatever now
                                                        // sits at the position.
                                                        if (like.isLike==1){
                                                            like.isLike = 0;
                                                            like.likeNum = like.likeNum-1;
                                                        }else{
                                                            like.isLike = 1;
                                                            like.likeNum = like.likeNum+1;
                                                        }
                                                    }

                                                    recommendHotAdapter.notifyDataSetChanged()


                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }

                                        }

                                        // A failed like changes nothing; the timer below still
                                        // clears isClicking.
                                        override fun onError(e: Throwable) {

                                        }

                                        override fun onComplete() {

                                        }

                                    })
                                // Clears the throttle CLICK_INTERVAL ms after the tap, whether the
                                // request succeeded, failed or is still pending.
                                if (binding != null) {
                                    if (binding.smartrefreshlayout != null) {
                                        binding.smartrefreshlayout.postDelayed({
                                            isClicking = false
                                        }, CLICK_INTERVAL)
                                    }
                                }

                            }
                        } else {
                            // The user is not logged in: the MMKV flag "recommend" is set to "1",
                            // the login screen opens and the host activity is closed. The comment,
                            // share and follow branches do the same.
                            MMKV.defaultMMKV().putString("recommend", "1");
                            startActivity(
                                Intent(
                                    requireActivity() as Context,
                                    LoginActivity::class.java
                                )
                            )
                            requireActivity().finish()
                        }

                    }
                    R.id.tv_comment -> {
                        //查看评论
                        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                            // The dialog gets the post id, and its Refresh callback above reports
                            // new comment counts back under that id.
                            allcommentsdialog.setid(recordsBeanlist[position].id)
                            allcommentsdialog!!.show()
                        } else {
                            MMKV.defaultMMKV().putString("recommend", "1");
                            startActivity(
                                Intent(
                                    requireActivity() as Context,
                                    LoginActivity::class.java
                                )
                            )
                            requireActivity().finish()
                        }
                    }
                    R.id.tv_share -> {
                        //分享
                        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                            // The share dialog is filled from the tapped record's user id, post
                            // id, title and content before it is shown.
                            println("--->recordsBeanlist:" + Gson().toJson(recordsBeanlist[position]))
                            shareDialog.setUserId(recordsBeanlist[position].userId)
                            shareDialog.setId(recordsBeanlist[position].id)
                            shareDialog.setTitle(recordsBeanlist[position].title)
                            shareDialog.setdescription(recordsBeanlist[position].content)
                            shareDialog.show()

                        } else {
                            MMKV.defaultMMKV().putString("recommend", "1");
                            startActivity(
                                Intent(
                                    requireActivity() as Context,
                                    LoginActivity::class.java
                                )
                            )
                            requireActivity().finish()
                        }

                    }
                    R.id.tv_follow -> {
                        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                            // isFollowClick blocks repeat follow requests. It is cleared when
                            // the request answers or fails.
                            if (!isFollowClick) {
                                isFollowClick = true
                                var articleRecord = recordsBeanlist[position]
                                var params = HashMap<String, String>()
                                params["followUserId"] = articleRecord.userId
                                // type is "5" when the record's isFollow is 0 and "6" for any
                                // other value.
                                if (articleRecord.isFollow == 0) {
                                    params["type"] = "5"
                                } else {
                                    params["type"] = "6"
                                }
                                CircleApiStore().postaliveUserFollowfollow(
                                    Gson().toJson(params).toRequestBody("application/json;charset=utf-8".toMediaType())
                                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(object : Observer<ResponseBody> {
                                        override fun onSubscribe(d: Disposable) {
                                        }

                                        override fun onNext(responseBody: ResponseBody) {
                                            // Cleared before parsing, so a malformed body that
                                            // throws below still leaves follow taps enabled;
                                            // onError clears it too.
                                            isFollowClick = false
                                            var string = responseBody.string()
                                            var aliveuserfollowbean = Gson().fromJson(
                                                string, AliveUserFollowbean::class.java
                                            )
                                            // On code 200, every record whose userId matches the
                                            // author is updated, not just the tapped row. Only
                                            // isFollow 0 is changed to 1; a record already at 1
                                            // keeps it.
                                            if (aliveuserfollowbean.code == 200) {
                                                for (i in recordsBeanlist.indices) {
                                                    if (recordsBeanlist[i].userId.equals(
                                                            articleRecord.userId
                                                        )
                                                    ) {
                                                        if (recordsBeanlist[i].isFollow == 0) {
                                                            recordsBeanlist[i].isFollow = 1
                                                        }
                                                    }
                                                }
                                                recommendHotAdapter.notifyDataSetChanged();

                                            }
                                        }

                                        override fun onError(e: Throwable) {
                                            isFollowClick = false
                                        }

                                        override fun onComplete() {

                                        }
                                    })
                            }
                        } else {
                            MMKV.defaultMMKV().putString("recommend", "1");
                            startActivity(
                                Intent(
                                    requireActivity() as Context,
                                    LoginActivity::class.java
                                )
                            )
                            requireActivity().finish()
                        }
                    }
                    else -> {}
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    //获取话题
    fun getdata() {
        // Loads hot topics into recommendtopicAdapter. Its list is replaced only on code 200 with
        // a non-empty hotTopicList; any other answer or an error leaves the adapter as it was.
        CircleApiStore().gethotRecommend()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(responseBody: ResponseBody) {
                    try {
                        var string = responseBody.string()
                        println("--->gethotCategoryList:" + string)
                        var listbean =
                            Gson().fromJson(string, TopicHotCategoryListBean::class.java)
                        if (listbean.code == 200) {
                            if (listbean.data.hotTopicList != null && listbean.data.hotTopicList.isNotEmpty()) {
                                if (listbean.data.hotTopicList.size > 0) {
                                    recommendtopicAdapter.setList(listbean.data.hotTopicList)
                                }
                            }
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

    //推荐列表
    fun getRecommend() {
        // The request body carries the model (with topicId only when that argument is non-empty),
        // the page current, a page size of Constact.SIZE and order "desc".
        var topicbean = HottopicBean()
        var topicbeanmodel = HottopicBean.ModelDTO()
        println("--->topicId:" + arguments?.getString("topicId"))
        if (arguments?.getString("topicId") != null && arguments?.getString("topicId")!!
                .isNotEmpty()
        ) {
            topicbeanmodel.setTopicId(arguments?.getString("topicId"))
        }
        topicbean.setModel(topicbeanmodel)
        // The page is captured at send time so a failure rolls back only its own page. Example:
        // load-more moves current to 3 and the request fails, so current goes back to 2; if a
        // refresh had already reset current to 1, then 1 differs from 3 and nothing changes.
        val requestedPage = current
        topicbean.setCurrent(current)
        topicbean.setSize(Constact.SIZE.toInt())
        topicbean.setOrder("desc")
        CircleApiStore().postcommunitylistOfRecommend(
            Gson().toJson(topicbean).toRequestBody("application/json;charset=utf-8".toMediaType())
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(responseBody: ResponseBody) {
                    try {
                        var string = responseBody.string()
                        var friendlistbean =
                            Gson().fromJson(string, TopicBean::class.java)
                        if (friendlistbean.code == 200) {
                            // An empty records list changes nothing: no rows are added and
                            // visibility stays as it was.
                            if (friendlistbean.data.records.size > 0) {
                                //itemType（1文本，2图片，3小视频）
                                var i = 0
                                while (i < friendlistbean.data.records.size) {
                                    // For postType 0 the checks run in order and the last match
                                    // wins: no media gives 1, images give 2, videos give 3.
                                    // Example: 2 images and 1 video end as 3. postType 1 gives 4.
                                    if (friendlistbean.data.records[i].postType == 0) {
                                        if (friendlistbean.data.records[i].images.size == 0 && friendlistbean.data.records[i].videos.size == 0) {
                                            friendlistbean.data.records[i].itemType = 1
                                        }
                                        if (friendlistbean.data.records[i].images.size > 0) {
                                            friendlistbean.data.records[i].itemType = 2
                                        }
                                        if (friendlistbean.data.records[i].videos.size > 0) {
                                            friendlistbean.data.records[i].itemType = 3
                                        }
                                    }
                                    if (friendlistbean.data.records[i].postType == 1) {
                                        friendlistbean.data.records[i].itemType = 4
                                    }
                                    i++
                                }
                                var i2 = 0
                                // Only postType 0 records are appended, so itemType 4 records
                                // never reach the list. A page made only of postType 1 adds
                                // nothing but still runs setList and the visibility check.
                                while (i2 < friendlistbean.data.records.size) {
                                    if ( friendlistbean.data.records[i2].postType == 0) {
                                        recordsBeanlist.add(friendlistbean.data.records[i2])
                                    }
                                    i2++
                                }
                                recommendHotAdapter.setList(recordsBeanlist)
                                // A non-empty list shows the refresh layout and hides tvNodata; an
                                // empty one shows only tvNodata.
                                if (recordsBeanlist.size > 0) {
                                    binding.smartrefreshlayout.visibility = View.VISIBLE
                                    binding.tvNodata.visibility=View.GONE
                                } else {
                                    binding.smartrefreshlayout.visibility = View.GONE
                                    binding.tvNodata.visibility=View.VISIBLE
                                }
                            }
                        } else if (current == requestedPage && requestedPage > 1) {
                            current = requestedPage - 1
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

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
     * "recommend" reloads page 1. "circletopicadapter" sends the user to login and closes the host
     * activity. "ctl_topic" is registered in initialize but falls into the empty else branch.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.getAction()) {
                "recommend" -> {
                   current = 1
                   recordsBeanlist.clear()
                   getRecommend()
                }
                "circletopicadapter" -> {
                    MMKV.defaultMMKV().putString("recommend", "1");
                    requireActivity().startActivity(
                        Intent(
                            getContext(),
                            LoginActivity::class.java
                        )
                    )
                    requireActivity().finish()
                }
                else -> {

                }
            }
        }
    }
    /**
     * Registered in a property initializer, so the registration happens while the fragment is
     * constructed, before it is started. Only RESULT_OK reloads page 1; any other result leaves
     * the list as it is.
     */
    private val launcherActivity =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                try {
                    current = 1
                    recordsBeanlist.clear()
                    getRecommend()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


    /**
     * Empty: initialize gives smartrefreshlayout its own anonymous listener rather than this
     * fragment.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onDestroyView() {
        // Unregisters the receiver that initialize registered, before the view is torn down.
        requireActivity().unregisterReceiver(receiver)
        super.onDestroyView()
    }
}
