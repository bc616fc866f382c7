/*
 * Shows a paged feed of community posts for one tag in a pull-to-refresh list, and lets the user
 * follow a poster, open comments, open a post or play its video. getdata loads every page: it
 * posts the page number, a page size of 20 and the tagId argument, tags each returned record with
 * an item type by its media, and appends the records to recordsBeanlist, which the adapter was
 * built over. Refresh, the empty-view tap and a successful follow reset current to 1 and clear the
 * list before calling getdata; load-more raises current first. Requests run on the RxJava io
 * scheduler and results are handled on the main thread, so list and view changes stay on the UI
 * thread.
 */
package com.valrarix.shengqi.circle.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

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
import com.valrarix.shengqi.circle.bean.TopicBean
import com.valrarix.shengqi.circle.bean.TopicRecord
import com.valrarix.shengqi.circle.bean.UserFollowfollowbean
import com.valrarix.shengqi.databinding.FragmentChannelBinding
import com.valrarix.shengqi.dialog.AllCommentsDialog

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * The refresh layout calls back into this fragment through OnRefreshLoadMoreListener, registered
 * in initialize.
 */
class ChannelFragment : BaseFragment<FragmentChannelBinding>(), OnRefreshLoadMoreListener {
    override fun getViewBinding(
            inflater: LayoutInflater, container: ViewGroup?): FragmentChannelBinding {
        return FragmentChannelBinding.inflate(inflater, container, false)
    }

    /**
     * Both lateinit fields are assigned in initialize; the refresh, load-more and click handlers
     * use them, so those callbacks must not run before initialize.
     */
    lateinit var allcommentsdialog: AllCommentsDialog
    lateinit var circleRecommendAdapter: CircleRecommendAdapter
    /**
     * The adapter is constructed over this same instance, so clearing it and calling
     * notifyDataSetChanged empties the view; getdata appends each page here.
     */
    var recordsBeanlist:ArrayList<TopicRecord> = java.util.ArrayList()
    var size = 10
    /**
     * One-based page index sent as "current"; each reset path sets it to 1 and load-more
     * increments it before the request.
     */
    var current = 1
    companion object
    {
        // Stores the topic id under the "tagId" argument key, which getdata reads on every
        // request.
        fun getInstance(topicId: String): ChannelFragment {
            val args = Bundle()
            args.putString("tagId", topicId)
            val fragment = ChannelFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // After a one-second delay, empties the list, rewinds to page 1 and reloads.
        binding?.refreshLayout?.postDelayed({
            recordsBeanlist.clear()
            circleRecommendAdapter.notifyDataSetChanged()
            current = 1

            getdata()
            // Both finish calls run as soon as getdata has started the request, not when its
            // answer arrives, so the spinner stops before the new page shows.
            binding!!.refreshLayout.finishRefresh()
            binding!!.refreshLayout.finishLoadMore()
        }, 1000)
    }

    /**
     * current is raised before the request. getdata steps it back when that request fails or
     * answers a non-200 code, so the next pull asks for the same page again.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        binding?.refreshLayout?.postDelayed({
            current++
            getdata()
            binding!!.refreshLayout.finishRefresh()
            binding!!.refreshLayout.finishLoadMore()
        }, 1000)
    }

    override fun initialize() {
        super.initialize()
        allcommentsdialog = AllCommentsDialog(requireActivity())
        circleRecommendAdapter = CircleRecommendAdapter(recordsBeanlist)
        var gridlayoutmanager2 = LinearLayoutManager(context)
        binding?.rvCircleRecommend?.layoutManager = gridlayoutmanager2
        binding?.rvCircleRecommend?.adapter = circleRecommendAdapter
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(this)
        // Only views registered here reach setOnItemChildClickListener below; their ids must match
        // those handled in its when block.
        circleRecommendAdapter.addChildClickViewIds(R.id.tv_follow)
        circleRecommendAdapter.addChildClickViewIds(R.id.tv_comment)
        circleRecommendAdapter.addChildClickViewIds(R.id.jzvideo)
        circleRecommendAdapter.addChildClickViewIds(R.id.tv_like)

        allcommentsdialog.setrefresh(object : AllCommentsDialog.Refresh {
            override fun commentLength(id: String, length: Int) {
            }

        })
        allcommentsdialog.setDialogStopListener(object : OnDialogStopListener {
            override fun OnDialogStop() {}
            override fun show() {}
        })
        circleRecommendAdapter.setOnItemClickListener { adapter1, view, position ->
            val intent = Intent(context, TopicDetailActivity::class.java)
            var topicDetailbean = (circleRecommendAdapter.data.get(position) as TopicRecord)
            intent.putExtra("id", topicDetailbean.id)
            intent.putExtra("json", Gson().toJson(circleRecommendAdapter.data.get(position)))
            // Only posts with no media (type 1) or images (type 2) open the detail screen, with
            // the id plus the whole record as JSON; a video post (type 3) ignores the row tap and
            // plays through the jzvideo child click instead.
            if(topicDetailbean.itemType == 2 || topicDetailbean.itemType == 1)
                startActivity(intent)
        }
        // Tapping the empty-state text retries from page 1 with a cleared list.
        binding!!.tvNodata.setOnClickListener {
            current = 1
            recordsBeanlist.clear()
            circleRecommendAdapter.notifyDataSetChanged()
            getdata()
        }
        circleRecommendAdapter.setOnItemChildClickListener { adapter, view, position ->
            try {
                when (view.id) {
                    R.id.tv_follow -> {
                        // 关注接口
                        var followfollowbean:UserFollowfollowbean
                        // The value sent depends on the follow state: isFollow 0 sends "5", any
                        // other value sends "6", paired with the poster's userId.
                        if(recordsBeanlist.get(position).isFollow==0)
                        {
                            followfollowbean = UserFollowfollowbean(recordsBeanlist.get(position).userId, "5")
                        }else
                        {
                            followfollowbean = UserFollowfollowbean(recordsBeanlist.get(position).userId, "6")
                        }
                        CircleApiStore().postaliveUserFollowfollow(
                            Gson().toJson(
                                followfollowbean
                            ).toRequestBody(
                                "application/json;charset=utf-8".toMediaType()
                            )
                        )
                            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                            .observeOn(
                                AndroidSchedulers.mainThread()
                            ) .subscribe(object : io.reactivex.rxjava3.core.Observer<ResponseBody> {
                                override fun onNext(t: ResponseBody) {
                                    var json = t.string()
                                    println("--->postaliveUserFollowfollow" + json)
                                    var followbean = Gson().fromJson(json, AliveUserFollowbean::class.java)
                                    // On code 200 the whole feed reloads from page 1, so every
                                    // row's follow state comes from the server again; other codes
                                    // or errors leave the screen unchanged.
                                    if(followbean.code == 200) {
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

                                override fun onSubscribe(d: Disposable) {

                                }
                            })

                    }
                    R.id.tv_like -> {
                        var followfollowbean = recordsBeanlist.get(position)
                    }
                    R.id.tv_comment -> {
                        allcommentsdialog.setid(recordsBeanlist.get(position).id)
                        allcommentsdialog.show()
                    }

                    R.id.jzvideo -> {
                        var topicDetailbean = (circleRecommendAdapter.data.get(position) as TopicRecord)
                        val intent = Intent(context, PlayerViewListActivity::class.java)
                        intent.putExtra("userIcon", topicDetailbean.userIcon)
                        intent.putExtra("id", topicDetailbean.id)
                        intent.putExtra("userName", topicDetailbean.userName)
                        // Only the first video is passed; a record with an empty videos list
                        // throws here and the catch above stops the launch. Like and comment
                        // counts are sent as strings.
                        intent.putExtra("videos", topicDetailbean.videos.get(0))
                        intent.putExtra("likenum", "" + topicDetailbean.likeNum)
                        intent.putExtra("json", Gson().toJson(circleRecommendAdapter.data.get(position)))
                        intent.putExtra("commentnum", "" + topicDetailbean.commentNum)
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
     * Requests page current, applies the response on the main thread and, when the page fails,
     * steps current back so a later load-more asks for it again.
     */
    fun getdata() {
        val map = HashMap<String, String>()
        // Snapshot of the page this call asks for; the rollback checks compare against it so a
        // failure does not undo a page change made by another load in the meantime.
        val requestedPage = current
        map["current"] = "" + current.toString()
        // Page size is fixed at 20 in the request body, independent of the size field.
        map["size"] = "20"
        // When no tagId argument is set, Kotlin's toString on null sends the text "null".
        map["tagId"] = arguments?.getString("tagId").toString()

        CircleApiStore().getChannelCommunityMessageList(
            RequestBody.create("application/json".toMediaType(), Gson().toJson(map))
        )
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            ) .subscribe(object : io.reactivex.rxjava3.core.Observer<ResponseBody> {
                override fun onNext(t: ResponseBody) {
                    try {
                        var json = t.string()
                        println("---->getChannelCommunityMessageList=" + Gson().toJson(map) + json)
                        var topicbeanobj = Gson().fromJson(json, TopicBean::class.java)
                        // A 200 answer with zero records takes neither branch: nothing is appended
                        // and current keeps its raised value, so the next load-more asks for the
                        // page after it.
                        if(topicbeanobj.code == 200 && topicbeanobj.data.records.size > 0) {
                            // Item type: 1 = no media, 2 = images, 3 = video
                            for (i in 0..topicbeanobj.data.records.size-1) {
                                // The checks run in order, so video wins over images: a record
                                // with 2 images and 1 video is set to 2, then 3; only both lists
                                // empty gives 1.
                                if (topicbeanobj.data.records.get(i).images.size > 0)
                                {
                                    topicbeanobj.data.records.get(i).itemType = 2
                                }
                                if (topicbeanobj.data.records.get(i).videos.size > 0)
                                {
                                    topicbeanobj.data.records.get(i).itemType = 3
                                }
                                if (topicbeanobj.data.records.get(i).images.size ==0 && topicbeanobj.data.records.get(i).videos.size == 0)
                                {
                                    topicbeanobj.data.records.get(i).itemType = 1
                                }
                            }
                            // New records are appended behind earlier pages; the refresh paths
                            // clear the list first so page 1 is not doubled.
                            recordsBeanlist.addAll(topicbeanobj.data.records)

                            circleRecommendAdapter.setList(recordsBeanlist)

                            // Visibility is only updated inside the success branch, so a failed
                            // load leaves both views as they were.
                            if(recordsBeanlist.size>0)
                            {
                                binding!!.refreshLayout.visibility = View.VISIBLE
                                binding!!.tvNodata.visibility = View.GONE
                            }else
                            {
                                binding!!.refreshLayout.visibility = View.GONE
                                binding!!.tvNodata.visibility = View.VISIBLE
                            }
                        } else if (topicbeanobj.code != 200 && current == requestedPage && requestedPage > 1) {
                            // Example: load-more raised current to 3 and the server answers
                            // non-200, so current drops back to 2. Rollback needs requestedPage
                            // above 1, so it never takes current below 1.
                            current = requestedPage - 1
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {
                    // A transport error uses the same rollback as a non-200 answer; exceptions
                    // thrown while parsing inside onNext are caught there and do not reach this
                    // path.
                    if (current == requestedPage && requestedPage > 1) {
                        current = requestedPage - 1
                    }
                }

                override fun onComplete() {

                }

                override fun onSubscribe(d: Disposable) {

                }
            })
    }
}
