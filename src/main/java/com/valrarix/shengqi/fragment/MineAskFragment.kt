/*
 * Shows posts fetched from the listOfUserOwn endpoint with postType 1, in a paged list with
 * pull-to-refresh and load-more. initdata registers a broadcast receiver, binds AnswersAdapter to
 * offaqsBeanlist and requests page 1. Each reply is appended to that list and tagged with a
 * display type, and it sets the load-more switch and the empty view. Refresh, load-more and the
 * reload broadcasts change current and the list before calling listOfOtherUser, and a delete
 * broadcast removes one record by id. The receiver is unregistered in onDestroyView.
 */
package com.valrarix.shengqi.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.common.base.BaseFragment
import com.valrarix.shengqi.circle.QuestiondetailsActivity
import com.valrarix.shengqi.circle.adapter.AnswersAdapter
import com.valrarix.shengqi.circle.bean.TopicBean
import com.valrarix.shengqi.circle.bean.TopicRecord
import com.valrarix.shengqi.databinding.FragmentPersonalaskBinding
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.ArrayList
import java.util.HashMap

/***
 * 我的问答
 * */
class MineAskFragment : BaseFragment<FragmentPersonalaskBinding>(),
    OnRefreshLoadMoreListener {
    
    /**
     * lateinit and assigned in initdata; any use before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var answersAdapter: AnswersAdapter
    
    /**
     * Page number sent as "current". It starts at 1, is reset to 1 by refresh and the reload
     * broadcasts, and is raised by load-more.
     */
    var current = 1
    var size = "20"
    /**
     * Holds records from every page fetched since the last reset. It is passed to AnswersAdapter
     * in initdata, and changes to it are followed by notifyDataSetChanged or setList.
     */
    var offaqsBeanlist: ArrayList<TopicRecord> = arrayListOf()
    
    
    companion object {
        // Puts userId into the arguments bundle under Constact.USERID.
        fun newInstance(userId: String): MineAskFragment {
            val fragment = MineAskFragment()
            val args = Bundle()
            args.putString(Constact.USERID, userId)
            fragment.arguments = args
            return fragment
        }
    }
    
    
    override fun getViewBinding() = FragmentPersonalaskBinding.inflate(layoutInflater)
    override fun initdata() {
        var intentFilter = IntentFilter()
        intentFilter.addAction("asklist")
        intentFilter.addAction("minerefresh")
        intentFilter.addAction("recommend")
        intentFilter.addAction(Constact.DELETEPOST)
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. It is registered on
        // the activity, so onDestroyView unregisters it on that same activity.
        requireActivity().registerReceiver(
            receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED
        )
        answersAdapter = AnswersAdapter(offaqsBeanlist)
        binding.ry.layoutManager = LinearLayoutManager(requireActivity())
        binding.ry.adapter = answersAdapter
        // Loads page 1 at once, since current still holds its initial 1 here.
        listOfOtherUser()
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(this)
        
    }
    
    override fun setListener() {
        answersAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(requireActivity(), QuestiondetailsActivity::class.java)
            // The tapped record goes to the details screen as a JSON string under "recordsBean".
            intent.putExtra("recordsBean", Gson().toJson(answersAdapter.data[position]))
            requireActivity().startActivity(intent)
        }
    }
    
    
    fun listOfOtherUser() {
        var map = HashMap<String, String>()
        // Kept so the failure branch can tell whether current moved while this request was in
        // flight.
        val requestedPage = current
        map["current"] = current.toString()
        map["postType"] = "1"
        map["size"] = "20"
        // The request body is JSON of current, postType 1 and size 20. The observer receives the
        // raw response body.
        viewModel.postcommon(
            10,
            "/community-centre/posts/listOfUserOwn",
            Gson().toJson(map).toRequestBody("application/json".toMediaType())
        )
            .observe(
            this@MineAskFragment
        ) { responseBody ->
            try {
                // A read or parse failure lands in the catch and leaves the list and views
                // untouched.
                val ret = responseBody.string()
                val bean = Gson()
                    .fromJson(
                        ret, TopicBean::class.java
                    )
                if (bean.code == 200) {
                    
                    // Records are appended, never replaced, so page 2 follows page 1 in the same
                    // list.
                    if (bean.data.records.size > 0) {
                        offaqsBeanlist.addAll(bean.data.records)
                    }
                    if (offaqsBeanlist.size > 0) {
                        // Every record, old and new, is re-tagged on each reply. It gets 1 with
                        // neither images nor videos, 2 with images, and 3 with videos. The video
                        // check runs last, so a post with 2 images and 1 video ends as 3.
                        for (i in 0 until offaqsBeanlist.size) {
                            if (offaqsBeanlist[i].images == null || offaqsBeanlist[i].images.isEmpty()) {
                                if (offaqsBeanlist[i].videos.isNullOrEmpty()) {
                                    offaqsBeanlist[i].itemType = 1
                                }
                                
                            }
                            
                            if (offaqsBeanlist[i].images?.isNullOrEmpty() == false && offaqsBeanlist[i].images.size > 0) {
                                offaqsBeanlist[i].itemType = 2
                            }
                            
                            if (offaqsBeanlist[i].videos?.isNullOrEmpty() == false && offaqsBeanlist[i].videos.size > 0) {
                                offaqsBeanlist[i].itemType = 3
                            }
                        }
                    }
                    
                    // Load-more stays on until the list size reaches total. With total 45, pages
                    // of 20, 20 and 5 give 45 and switch it off.
                    if (offaqsBeanlist.size >= bean.data.total.toInt()) {
                        binding?.smartRefreshLayout?.setEnableLoadMore(false)
                    } else
                        binding?.smartRefreshLayout?.setEnableLoadMore(true)
                    
                    
                } else if (current == requestedPage && requestedPage > 1) {
                    // A non-200 reply to page 3 puts current back to 2. This happens only if
                    // nothing reset current meanwhile, so a refresh to 1 is not undone.
                    current = requestedPage - 1
                }
                
                
                // Runs on both success and failure codes, so the empty view matches the list
                // either way.
                answersAdapter.notifyDataSetChanged()
                if (offaqsBeanlist.size > 0) {
                    binding!!.smartRefreshLayout.visibility = View.VISIBLE
                    binding!!.tvNodata.visibility = View.GONE
                } else {
                    binding!!.smartRefreshLayout.visibility = View.GONE
                    binding!!.tvNodata.visibility = View.VISIBLE
                }
                println("--->offaqsBeanlist:${offaqsBeanlist.size}")
                
            } catch (e: Exception) {
                e.printStackTrace()
                println("--->offaqsBeanlist:${e.message}")
            }
        }
    }
    
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "asklist", "minerefresh", "recommend" -> {//"问答"
                    // Reloads only when the MMKV login flag is set; otherwise the broadcast is
                    // ignored.
                    if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
                        current = 1
                        offaqsBeanlist.clear()
                        answersAdapter.notifyDataSetChanged()
                        listOfOtherUser()
                        // Ends any running refresh or load-more animation right away, before the
                        // new page has arrived.
                        binding.smartRefreshLayout.finishRefresh()
                        binding.smartRefreshLayout.finishLoadMore()
                    }
                }
                Constact.DELETEPOST -> {
                    try {
                        for (i in offaqsBeanlist.indices) {
                            // Compares the string form of each record id with the id string
                            // carried in the extra under Constact.DELETEPOST.
                            if (offaqsBeanlist[i].id.toString() == intent.getStringExtra(Constact.DELETEPOST) + "") {
                                offaqsBeanlist.removeAt(i)
                                answersAdapter.setList(offaqsBeanlist)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
    
    override fun onDestroyView() {
        requireActivity().unregisterReceiver(receiver)
        super.onDestroyView()
    }
    
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The reload starts 1500 ms after the pull. The spinner is then stopped right after the
        // request is sent, not when the reply comes.
        binding?.smartRefreshLayout?.postDelayed({
            try {
                current = 1
                offaqsBeanlist.clear()
                answersAdapter.notifyDataSetChanged()
                listOfOtherUser()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding?.smartRefreshLayout!!.finishRefresh()
            binding?.smartRefreshLayout!!.finishLoadMore()
        }, 1500)
        
    }
    
    /**
     * Advances one page per pull after the same 1500 ms delay, appending to what is already shown.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        binding?.smartRefreshLayout?.postDelayed({
            try {
                // The page is advanced before the request. A non-200 reply rolls it back, but a
                // network failure only reaches viewModel.error_2 and does not.
                current += 1
                listOfOtherUser()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding?.smartRefreshLayout!!.finishRefresh()
            binding?.smartRefreshLayout!!.finishLoadMore()
        }, 1500)
    }
    
    
}
