/*
 * Shows a paged list of FAQ posts that are fetched from the community endpoint 20 at a time and
 * appended to offaqsBeanlist, which feeds AnswersAdapter. Pull-to-refresh, a tap on the
 * empty-state text and the "asklist" broadcast all reset to page 1 and reload. Load-more requests
 * the next page. A receiver registered in initialize and unregistered in onDestroyView also
 * removes a deleted post by id. Tapping a row opens QuestiondetailsActivity with that record
 * serialized as JSON under "recordsBean".
 */
package com.valrarix.shengqi.circle

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.shengqi.base.BaseFragment
import com.valrarix.shengqi.circle.adapter.AnswersAdapter
import com.valrarix.shengqi.circle.bean.TopicBean
import com.valrarix.shengqi.circle.bean.TopicRecord
import com.valrarix.shengqi.databinding.FragmentAnswersBinding
import com.valrarix.shengqi.util.Constact
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class AnswersFragment :BaseFragment<FragmentAnswersBinding>() , OnRefreshLoadMoreListener{
    companion object{
        fun getInstance(): AnswersFragment {
            return AnswersFragment()
        }
    }
    /**
     * Records from all pages loaded so far. The list is cleared on every reset to page 1 and
     * pushed to the adapter with setList after each response.
     */
    var offaqsBeanlist = ArrayList<TopicRecord>()
    /**
     * One-based page number sent as "current". It is reset to 1, raised by onLoadMore and lowered
     * again in onError when above 1.
     */
    var current=1
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAnswersBinding {
        return FragmentAnswersBinding.inflate(inflater,container,false)
    }
    lateinit var answersAdapter: AnswersAdapter
    override fun initialize() {
        super.initialize()
       // The response is delivered on the main thread after initialize has returned, so
       // answersAdapter is already assigned when onNext or onError reads it.
       getdata()
        binding?.refreshLayout?.setOnRefreshLoadMoreListener(this)
        answersAdapter = AnswersAdapter(offaqsBeanlist)
        binding?.rvCircleRecommend?.layoutManager = LinearLayoutManager(context)
        binding?.rvCircleRecommend?.adapter = answersAdapter
        answersAdapter.setOnItemClickListener { adapter, view, position ->
           var intent= Intent(requireContext(),QuestiondetailsActivity::class.java)
            // The record is serialized with Gson so it can travel in the Intent as a String extra.
            intent.putExtra("recordsBean",Gson().toJson(offaqsBeanlist[position]))
            startActivity(intent)
        }
        var filter = IntentFilter()
        filter.addAction("asklist")
        filter.addAction(Constact.DELETEPOST)
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The receiver is
        // registered on the activity, so it must be paired with the unregisterReceiver in
        // onDestroyView.
        requireActivity().registerReceiver(receiver,filter,Context.RECEIVER_NOT_EXPORTED)
        binding.tvNodata.setOnClickListener {
            current=1
            offaqsBeanlist.clear()
            // Notifying the adapter right after clearing stops the old rows from staying on screen
            // until the first page arrives.
            answersAdapter.notifyDataSetChanged()
            getdata()
        }
    }
    var receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "asklist" -> {
                    current=1
                    offaqsBeanlist.clear()
                    answersAdapter.notifyDataSetChanged()
                    getdata()
                }
                // Compares each record's id as text with the DELETEPOST string extra, removes the
                // matching record and then pushes the list to the adapter. Any exception is caught
                // and printed.
                Constact.DELETEPOST->{
                    try {
                        for (i in 0..offaqsBeanlist.size-1){
                            if (offaqsBeanlist[i].id.toString() ==  intent!!.getStringExtra(Constact.DELETEPOST).toString()){
                                offaqsBeanlist.removeAt(i)
                                answersAdapter.setList(offaqsBeanlist)
                            }
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Builds a JSON body from the page number and a page size of 20, sends it on the io scheduler
     * and handles the result on the main thread.
     */
    fun getdata(){
        var map = ConcurrentHashMap<String, String>()
        map["current"] = current.toString()
        map["size"] = "20"
        // For example, when current is 2 the body carries current "2" and size "20".
        CircleApiStore().postcommonRequest("/community-centre/posts/listOfFAQs", Gson().toJson(map).toRequestBody("application/json;charset=utf-8".toMediaType()))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {

                }
                override fun onNext(t: ResponseBody) {
                    try {
                        // The response body can be read only once, so it is read into a string
                        // before parsing.
                        var result = t!!.string()
                        var topicBean = Gson().fromJson<TopicBean>(result, TopicBean::class.java)
                        // Records are appended only when the code is 200. For any other code the
                        // list stays as it was, but it is still pushed to the adapter and the
                        // visibility below is still updated.
                        if (topicBean.code == 200) {
                            if (topicBean.data!!.records!!.size>0)offaqsBeanlist!!.addAll(topicBean.data!!.records)
                            if (offaqsBeanlist!!.size>0){
                                // itemType is worked out again for every record, not only the new
                                // page. Later checks overwrite earlier ones: no images and no
                                // videos gives 1, images give 2, and any video gives 3. So a
                                // record with 2 images and 1 video ends up as 3.
                                for (i in 0..offaqsBeanlist!!.size-1){
                                    if (offaqsBeanlist!![i]!!.images.size == 0 && offaqsBeanlist!![i]!!.videos.size == 0){
                                        offaqsBeanlist!![i].itemType=1

                                    }
                                    if (offaqsBeanlist!![i]!!.images.size > 0){
                                        offaqsBeanlist!![i].itemType=2

                                    }
                                    if (offaqsBeanlist!![i]!!.videos.size > 0){
                                        offaqsBeanlist!![i].itemType=3

                                    }
                                }
                            }

                            // Load-more is turned off once the count of records held equals the
                            // server total. For example, with a total of 45 that happens after
                            // page 3 (20 + 20 + 5).
                            if (offaqsBeanlist!!.size ==topicBean.data!!.total.toInt()){
                             binding?.refreshLayout?.setEnableLoadMore(false)
                            }else{
                                binding?.refreshLayout?.setEnableLoadMore(true)
                            }
                        }
                        answersAdapter!!.setList(offaqsBeanlist)
                        if (offaqsBeanlist!!.size>0){
                            binding.refreshLayout.visibility=View.VISIBLE
                            binding.tvNodata.visibility=View.GONE
                        }else{
                            binding.refreshLayout.visibility=View.GONE
                            binding.tvNodata.visibility=View.VISIBLE
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }


                }
                override fun onError(e: Throwable) {
                    // Stepping the page back means the next load-more asks for the same page
                    // again.
                    if (current > 1) current -= 1
                    answersAdapter.setList(offaqsBeanlist)
                    // The rows already shown stay in place; the empty-state text appears only if
                    // nothing has been loaded.
                    if (offaqsBeanlist.size == 0) {
                        binding.refreshLayout.visibility = View.GONE
                        binding.tvNodata.visibility = View.VISIBLE
                    }
                }
                override fun onComplete() {
                }
            })

}

    /**
     * Starts again from page 1 with an empty list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        current=1
        offaqsBeanlist.clear()
        answersAdapter.notifyDataSetChanged()
        getdata()
        // The refresh and load-more indicators are closed after a fixed 1000 ms, whether or not
        // the request has finished.
        binding?.refreshLayout?.postDelayed({
            binding?.refreshLayout!!.finishRefresh()
            binding?.refreshLayout!!.finishLoadMore()
        }, 1000)
    }

    override fun onDestroyView() {
        // Pairs with the registerReceiver in initialize and runs before super.onDestroyView.
        requireActivity().unregisterReceiver(receiver)
        super.onDestroyView()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page number goes up before the request and is rolled back if the request fails.
        current += 1
        getdata()
        // Uses the same fixed 1000 ms close of the indicators as onRefresh.
        binding?.refreshLayout?.postDelayed({
            binding?.refreshLayout!!.finishRefresh()
            binding?.refreshLayout!!.finishLoadMore()
        }, 1000)
    }

}
