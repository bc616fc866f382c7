/*
 * Shows a paged list of recommended users from a hot-user endpoint, keeping only records the
 * current user does not yet follow, and lets the user follow or unfollow from that list.
 * Pull-to-refresh clears followHotuserRecordlist and resets current to 1, load-more increments
 * current, and both then call getdata, which appends the filtered page to the shared list and
 * hands it to the adapter. Item clicks post a follow request chosen by isFollow and, on success,
 * flip isFollow in place. The adapter is created in initialize, which also registers the refresh
 * listener, so it exists before any callback.
 */
package com.valrarix.shengqi.circle.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.shengqi.base.BaseFragment
import com.valrarix.shengqi.category.bean.AliveUserFollowbean
import com.valrarix.shengqi.circle.CircleApiStore
import com.valrarix.shengqi.circle.RecommendAdapter
import com.valrarix.shengqi.circle.bean.FollowHotuserRecord
import com.valrarix.shengqi.circle.bean.FollowHotuserbean
import com.valrarix.shengqi.circle.bean.UserFollowfollowbean
import com.valrarix.shengqi.databinding.FragmentRecommendpeopleBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class RecommendPeopleFragment : BaseFragment<FragmentRecommendpeopleBinding>(),
    OnRefreshLoadMoreListener {


    lateinit var recommendAdapter: RecommendAdapter
    /**
     * Backing list given to the adapter; click positions index straight into it, so it must keep
     * the adapter's order.
     */
    var followHotuserRecordlist = ArrayList<FollowHotuserRecord>()

    companion object {
        fun getInstance(): RecommendPeopleFragment {
            return RecommendPeopleFragment()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentRecommendpeopleBinding {
        return FragmentRecommendpeopleBinding.inflate(inflater, container, false)
    }

    /**
     * 1-based page number sent as "current"; a failed page after the first rolls it back by one.
     */
    var current = 1

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Cleared before the reset so old pages don't mix with the new first page; setList with
        // the empty list blanks the view at once.
        followHotuserRecordlist.clear()
        recommendAdapter.setList(followHotuserRecordlist)
        current = 1
        getdata()
        // Both indicators are stopped after a fixed 1000 ms, whether or not the request has
        // returned.
        binding.smartrefreshlayout.postDelayed({
            binding.smartrefreshlayout.finishRefresh()
            binding.smartrefreshlayout.finishLoadMore()
        }, 1000)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Advanced before the request; the callbacks in getdata step it back if that page fails.
        current++
        getdata()
        binding.smartrefreshlayout.postDelayed({
            binding.smartrefreshlayout.finishRefresh()
            binding.smartrefreshlayout.finishLoadMore()
        }, 1000)
    }

    fun getdata() {

        val hashMap: HashMap<String, String> = HashMap()
        hashMap["size"] = "10"
        // The page this request asked for, so a callback only rolls back current if nothing
        // changed it meanwhile. Example: load-more moves 2 to 3 and fails while current is still
        // 3, so current becomes 2; if a refresh had reset it to 1, it stays 1.
        val requestedPage = current
        hashMap["current"] = current.toString()

        CircleApiStore().postHotUserpage(
            Gson().toJson(hashMap)
                .toRequestBody("application/json;charset=utf-8".toMediaType())
        )
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(body: ResponseBody) {
                    try {
                        // Drops leading and trailing characters at or below space before parsing.
                        val trim: String = body.string().trim { it <= ' ' }
                        println("--->RecommendAdapter.onNext:$trim")
                        val followHotuserbean: FollowHotuserbean =
                            Gson().fromJson(trim, FollowHotuserbean::class.java)

                        // A non-200 code is handled like an error: nothing is appended and the
                        // page number may be rolled back.
                        if (followHotuserbean.code == 200) {
                            if (followHotuserbean.data.records.size > 0) {
                                for (i in 0..followHotuserbean.data.records.size - 1) {
                                    // Only unfollowed users are appended, so a page of size 10 can
                                    // add fewer rows, or none.
                                    if (followHotuserbean.data.records[i].isFollow == 0) {
                                        followHotuserRecordlist.add(followHotuserbean.data.records[i])
                                    }

                                }
                            }
                        } else if (current == requestedPage && requestedPage > 1) {
                            current = requestedPage - 1
                        }
                        // Runs on both branches, so a failed page still resubmits the unchanged
                        // list.
                        recommendAdapter.setList(followHotuserRecordlist)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A failed request only rolls back the page number; the list is left as is.
                override fun onError(e: Throwable) {
                    if (current == requestedPage && requestedPage > 1) {
                        current = requestedPage - 1
                    }
                }
                override fun onComplete() {}
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initialize() {
        super.initialize()
        recommendAdapter = RecommendAdapter()
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = recommendAdapter
        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(this)
        getdata()
        recommendAdapter.setOnItem(object : RecommendAdapter.OnItem {
            override fun OnITtemClister(position: Int, view: View) {

                // The position is trusted to match followHotuserRecordlist, which holds because
                // the adapter is always given this same list.
                val follwup: FollowHotuserRecord = followHotuserRecordlist[position]

                // Type "5" is sent when isFollow is 0 and "6" otherwise.
                val userFollowfollowbean2: UserFollowfollowbean = if (follwup.isFollow == 0) {
                    UserFollowfollowbean(follwup.userId, "5")
                } else {
                    UserFollowfollowbean(follwup.userId, "6")
                }


                CircleApiStore().postaliveUserFollowfollow(
                    Gson().toJson(userFollowfollowbean2)
                        .toRequestBody("application/json;charset=utf-8".toMediaType())
                )
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseBody> {
                        override fun onSubscribe(d: Disposable) {}
                        override fun onNext(body: ResponseBody) {
                            val trim = body.string()
                            val followbean2: AliveUserFollowbean =
                                Gson().fromJson(trim, AliveUserFollowbean::class.java)
                            if (followbean2.code == 200) {
                                if (followbean2.isSuccess) {
                                    // Every entry with the clicked userId is toggled, not only the
                                    // clicked position, so duplicate rows stay consistent.
                                    for (i in 0..followHotuserRecordlist.size - 1) {

                                        if (followHotuserRecordlist[i].userId == follwup.userId) {

                                            if (followHotuserRecordlist[i].isFollow == 0) {
                                                followHotuserRecordlist[i].isFollow = 1
                                            } else {
                                                followHotuserRecordlist[i].isFollow = 0
                                            }
                                            // Called once per matching entry, refreshing the whole
                                            // list each time.
                                            recommendAdapter.notifyDataSetChanged()
                                        }
                                    }

                                }
                            }

                        }

                        // Errors from the follow call are ignored, so isFollow is left unchanged.
                        override fun onError(e: Throwable) {}
                        override fun onComplete() {

                        }
                    })
            }
        })
    }


}
