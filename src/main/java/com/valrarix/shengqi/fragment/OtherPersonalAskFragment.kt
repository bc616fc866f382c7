/*
 * Lists another user's posts of postType "1" and opens a post's details when it is tapped; the
 * user's id comes from the fragment arguments set by newInstance. listOfOtherUser fetches the page
 * held in current, 20 records per page, and adds the records to the end of offaqsBeanlist. It then
 * sets each item's itemType from its media and enables load-more only while fewer items are held
 * than the server's total. onRefresh and onLoadMore are registered with the refresh layout in
 * initdata; each waits 1.5 seconds, changes current and then calls listOfOtherUser. When the list
 * is empty, the refresh layout is hidden and the no-data view is shown instead.
 */
package com.valrarix.shengqi.fragment

import android.content.Intent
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

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class OtherPersonalAskFragment : BaseFragment<FragmentPersonalaskBinding>() , OnRefreshLoadMoreListener {
    companion object {
        // 添加参数初始化方法
        fun newInstance(userId: String): OtherPersonalAskFragment {
            val fragment = OtherPersonalAskFragment()
            val args = Bundle().apply {
                putString(Constact.USERID, userId)
            }
            fragment.arguments = args
            return fragment
        }
    }
    var current=1
    var size="20"
    lateinit var answersAdapter : AnswersAdapter
    var offaqsBeanlist=ArrayList<TopicRecord>()

    override fun getViewBinding() = FragmentPersonalaskBinding.inflate(layoutInflater)

    override fun initdata() {
        println("--->PersonalAskFragment:3")
        answersAdapter= AnswersAdapter(offaqsBeanlist)
        binding!!.ry.layoutManager=
            LinearLayoutManager(requireActivity())
        binding!!.ry.adapter=answersAdapter
        listOfOtherUser()
        binding!!.smartRefreshLayout.setOnRefreshLoadMoreListener(this)

    }

    /**
     * answersAdapter is lateinit and is only assigned in initdata, so this must run after
     * initdata.
     */
    override fun setListener() {
        answersAdapter.setOnItemClickListener { adapter, view, position ->
            var intent=Intent(requireActivity(), QuestiondetailsActivity::class.java)
            // The tapped record goes to QuestiondetailsActivity as a JSON string under the
            // "recordsBean" extra.
            val json = Gson().toJson(answersAdapter.data[position]) // 将对象转换为 JSON 字符串
            intent.putExtra("recordsBean", json)
            requireActivity().startActivity(intent)

        }


    }
    fun listOfOtherUser(){
        var bodyParams = ConcurrentHashMap<String, String>()
        // Remembers which page this request is for, so a failed response can roll back current
        // only if no later refresh or load-more has changed it.
        val requestedPage = current
        bodyParams["current"] =current.toString()
        // If the argument is missing, the string template turns null into the text "null", and
        // that text is sent as the id.
        bodyParams["otherUserId"] = "${requireArguments().getString(Constact.USERID)}".toString()
        bodyParams["postType"] ="1"
        bodyParams["size"] ="20"

        viewModel.postcommon(0, "/community-centre/posts/listOfOtherUser",
            Gson().toJson(bodyParams)
                .toRequestBody("application/json".toMediaType())).observe(this) {
            try {
                val s = it.string()
                if (!s.isNullOrEmpty()) {
                    val bean = Gson().fromJson(s, TopicBean::class.java)
                    if (bean.code == 200) {
                        if(bean.data.records.size>0){
                            offaqsBeanlist.addAll(bean.data.records)
                        }
                        if (offaqsBeanlist.size > 0) {
                            // Every held item is typed again on each response, not only the new
                            // page. The checks run in order, so videos win over images: an item
                            // with 2 images and 1 video ends as 3, and an item with neither ends
                            // as 1.
                            for (i in 0 until offaqsBeanlist.size) {
                                if(offaqsBeanlist[i].images.isNullOrEmpty()&&offaqsBeanlist[i].videos.isNullOrEmpty()){
                                    offaqsBeanlist[i].itemType=1
                                }
                               if(!offaqsBeanlist[i].images.isNullOrEmpty()&&offaqsBeanlist[i].images.size>0){
                                   offaqsBeanlist[i].itemType=2
                               }
                                if(!offaqsBeanlist[i].videos.isNullOrEmpty()&&offaqsBeanlist[i].videos.size>0){
                                    offaqsBeanlist[i].itemType=3
                                }
                            }
                        }
                            // Example: with a total of 45, pages 1 and 2 hold 40 items, so
                            // load-more stays on; page 3 brings the count to 45 and turns it off.
                            if(offaqsBeanlist.size>=bean.data.total.toInt())
                            {
                                binding?.smartRefreshLayout?.let { smartRefreshLayout-> smartRefreshLayout.setEnableLoadMore(false) }
                            }else{
                                binding?.smartRefreshLayout?.let { smartRefreshLayout-> smartRefreshLayout.setEnableLoadMore(true) }
                            }
                        } else if (current == requestedPage && requestedPage > 1) {
                            current = requestedPage - 1
                        }
                    answersAdapter.notifyDataSetChanged()
                    if (offaqsBeanlist.size > 0) {
                        binding!!.smartRefreshLayout.visibility = View.VISIBLE
                        binding!!.tvNodata.visibility = View.GONE
                    } else {
                        binding!!.smartRefreshLayout.visibility = View.GONE
                        binding!!.tvNodata.visibility = View.VISIBLE
                    }
                    }
                }catch(E:Exception){
                    E.printStackTrace()
                }

        }
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        binding?.smartRefreshLayout?.let { smartRefreshLayout->
            smartRefreshLayout.postDelayed({ // 在这里执行你的刷新操作
                try{
                    current = 1
                    offaqsBeanlist.clear()
                    // Clearing and notifying before the fetch empties the list on screen until the
                    // new page arrives.
                    answersAdapter.notifyDataSetChanged()
                    listOfOtherUser()
                }catch(E:Exception){
                    E.printStackTrace()
                }
                // Both finish calls run right after the request is issued, not when its response
                // is handled.
                binding?.smartRefreshLayout!!.finishRefresh()
                binding?.smartRefreshLayout!!.finishLoadMore()
            }, 1500)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        binding?.smartRefreshLayout?.let { smartRefreshLayout->
            smartRefreshLayout.postDelayed({ // 在这里执行你的加载更多操作
                try{
                    // current moves forward before the request is sent; listOfOtherUser moves it
                    // back if the server answers with a code other than 200.
                    current++
                    listOfOtherUser()
                }catch(E:Exception){
                    E.printStackTrace()
                }
                binding?.smartRefreshLayout!!.finishRefresh()
                binding?.smartRefreshLayout!!.finishLoadMore()
            }, 1500)
        }
    }
}
