/*
 * Shows the user's liked posts in a two-column staggered grid, loaded page by page from the
 * listOfLike endpoint with 20 records per page. getdata sends the page number held in current and
 * adds any returned records to the end of recordsBeanlist, then refreshes the adapter.
 * Pull-to-refresh, load-more and a "minerefresh" broadcast each change current and then call
 * getdata. A refresh resets current to 1 and clears the list first, while load-more only advances
 * current, so pages pile up in the order they were requested. The receiver registered in initdata
 * is unregistered in onDestroyView.
 */
package com.valrarix.shengqi.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.common.base.BaseFragment
import com.valrarix.shengqi.adapter.MineLikeAdapter
import com.valrarix.shengqi.category.bean.ListofLikeBean
import com.valrarix.shengqi.databinding.FragmentMinelikeBinding

import java.util.concurrent.ConcurrentHashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class MineLikeFragment : BaseFragment<FragmentMinelikeBinding>() {
        companion object{
            fun newInstance() : MineLikeFragment {
                return MineLikeFragment()
            }
        }

    /**
     * Page number that getdata sends as "current"; 1 is the first page.
     */
    var current=1
    lateinit var mineLikeAdapter: MineLikeAdapter
    var recordsBeanlist = arrayListOf<ListofLikeBean.DataDTO.RecordsDTO>()
    /**
     * A "minerefresh" broadcast reloads from page 1, dropping all loaded records before the fetch
     * so that nothing is shown twice.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "minerefresh" -> {
                    current=1
                    recordsBeanlist.clear()
                    getdata()
                }
            }
        }
    }



    override fun getViewBinding(): FragmentMinelikeBinding {
        return FragmentMinelikeBinding.inflate(layoutInflater)
    }

    override fun onDestroyView() {
        // Matches the registration done in initdata, so each created view registers the receiver
        // once and unregisters it once.
        requireActivity().unregisterReceiver(receiver)
        super.onDestroyView()
    }

    override fun initdata() {
        val intentFilter = IntentFilter()
        intentFilter.addAction("minerefresh")
        // RECEIVER_EXPORTED lets broadcasts sent from outside the app reach this receiver as well.
        ContextCompat.registerReceiver(requireActivity(), receiver, intentFilter, ContextCompat.RECEIVER_EXPORTED)

        binding!!.recyclerview.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mineLikeAdapter = MineLikeAdapter()
        binding!!.recyclerview.adapter = mineLikeAdapter
        mineLikeAdapter.setlist(recordsBeanlist)
        getdata()

    }

    override fun setListener() {
        binding!!.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // finishRefresh and finishLoadMore run one second after the gesture, right after
                // getdata is issued, not when its response is handled.
                binding!!.smartrefreshlayout.postDelayed(Runnable {
                    current=1
                    recordsBeanlist.clear()
                    getdata()
                    binding!!.smartrefreshlayout.finishRefresh()
                    binding!!.smartrefreshlayout.finishLoadMore()
                }, 1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                binding!!.smartrefreshlayout.postDelayed(Runnable {
                    current=current+1
                    getdata()
                    binding!!.smartrefreshlayout.finishRefresh()
                    binding!!.smartrefreshlayout.finishLoadMore()
                }, 1000)
            }

        })
    }
    fun getdata(){
        var bodyParams = ConcurrentHashMap<String, String>()
        // For example, current=3 sends {"current":"3","size":"20"} as the JSON body, with both
        // values as strings.
        bodyParams["current"] =current.toString()
        bodyParams["size"] ="20"
        viewModel.postcommon(1,"/community-centre/posts/listOfLike",
            Gson().toJson(bodyParams).toRequestBody("application/json;charset=utf-8".toMediaType())
        ).observe(this){
            try{
                var bodyString = it.string()
                if(!bodyString.isNullOrEmpty()) {
                    println("--->posts.listOfLike${bodyString}")
                    var bean = Gson().fromJson(bodyString, ListofLikeBean::class.java)
                    if (bean.code == 200) {
                        // Null or empty records leave the list unchanged, but the adapter is still
                        // notified.
                        if(bean.data.records!=null&&!bean.data.records.isEmpty()){
                            if (bean.data.records.size > 0) {
                                recordsBeanlist.addAll(bean.data.records)
                            }
                        }
                        mineLikeAdapter.notifyDataSetChanged()
                    }
                }
            }catch(E:Exception){
                E.printStackTrace()
            }

        }
    }
    }
