/*
 * Shows one user's posts in a two-column grid, fetched 20 at a time from the community posts
 * endpoint. initdata binds the adapter to the shared list, requests page 1, and wires
 * pull-to-refresh and load-more to postListToUser. The page counter current is shared by those
 * listeners, the response handler and requestError: it is raised before a load-more and lowered
 * again when that page fails. Each response appends to the list, and load-more is switched off
 * once the list reaches the reported total.
 */
package com.valrarix.common.widget.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.common.base.BaseFragment
import com.valrarix.common.widget.adapter.CardAdapter
import com.valrarix.common.widget.bean.ListOfOtherUserBean
import com.valrarix.shengqi.databinding.FragmentCardBinding
import com.valrarix.shengqi.util.Constact
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.ConcurrentHashMap

/**
 * 卡片列表
 */
class CardFragment : BaseFragment<FragmentCardBinding>() {
    /**
     * Assigned in initdata; postListToUser notifies it, so requests must come after initdata.
     */
    lateinit var cardAdapter: CardAdapter
    /**
     * 1-based page number sent as "current"; onRefresh resets it to 1 and onLoadMore increments
     * it.
     */
    var current = 1
    /**
     * Handed to the adapter once, then only cleared or appended to in place, each time followed by
     * notifyDataSetChanged.
     */
    var recordsBeanlist: ArrayList<ListOfOtherUserBean.DataBean.RecordsBean> = ArrayList()

    companion object {
        // postListToUser reads this id through requireArguments, so an instance made without these
        // arguments throws on its first request.
        fun newInstance(userId: String): CardFragment {
           val cardFragment = CardFragment()
            val bundle = Bundle()
            bundle.putString(Constact.USERID, userId)
            cardFragment.setArguments(bundle)
            return cardFragment
        }
    }

    override fun getViewBinding(): FragmentCardBinding {
        return FragmentCardBinding.inflate(layoutInflater)
    }

    override fun initdata() {
        cardAdapter = CardAdapter()
        binding.ry.setLayoutManager(GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false))
        binding.ry.setAdapter(cardAdapter)
        // The list is bound before the first request so appended pages become visible.
        cardAdapter.setlist(recordsBeanlist)
        //网络请求
        postListToUser()
        //刷新
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                //重置页数
                current = 1
                // Clearing first makes page 1 replace the old items instead of being appended
                // after them.
                recordsBeanlist.clear()
                cardAdapter.notifyDataSetChanged()
                postListToUser()
                // The indicators close after a fixed 1000 ms, independent of when the response
                // arrives.
                binding.srl.postDelayed({
                    binding.srl.finishRefresh()
                    binding.srl.finishLoadMore()
                }, 1000)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; a failed page is rolled back by the response
                // handler or requestError.
                current++
                postListToUser()
                binding.srl.postDelayed({
                    binding.srl.finishRefresh()
                    binding.srl.finishLoadMore()
                }, 1000)
            }
        })
    }

    //获取该用户的帖子列表
    fun postListToUser() {
        val params: MutableMap<String, String> = ConcurrentHashMap()
        params["otherUserId"] = requireArguments().getString(Constact.USERID).toString()
        params["current"] = current.toString()
        // Snapshot of the requested page, so rollback only happens if current still equals it. For
        // example, if a load-more to page 3 fails, current goes back to 2, but if a refresh has
        // reset current to 1 in the meantime, it stays 1. Page 1 is never rolled back.
        val page = current
        params["postType"] = 0.toString()
        params["size"] = 20.toString()
        // The params map is sent as a JSON body, and the result is observed with this fragment as
        // lifecycle owner.
        viewModel.postcommon(0, "/community-centre/posts/listOfOtherUser",
            Gson().toJson(params).toRequestBody("application/json".toMediaType())).observe(this) { responseBody ->
            try {
                val json = responseBody.string()
                // An empty body leaves the list and current unchanged.
                if (json.isNullOrEmpty()) return@observe
                println("--->listOfOtherUser:$json")
                val listOfOtherUserBean =
                    Gson().fromJson(json, ListOfOtherUserBean::class.java)
                if (listOfOtherUserBean.code == 200) {
                    if (!listOfOtherUserBean.data.records.isNullOrEmpty() && listOfOtherUserBean.data.records.size > 0) {
                        recordsBeanlist.addAll(listOfOtherUserBean.data.records)
                    }
                    cardAdapter.notifyDataSetChanged()
                    // Example: with total 45, pages of 20, 20 and 5 bring the list to 45 and
                    // load-more is disabled. After a refresh, 20 items re-enable it.
                    if (recordsBeanlist.size >= listOfOtherUserBean.data.total) {
                        binding.srl.setEnableLoadMore(false)
                    } else binding.srl.setEnableLoadMore(true)
                } else if (page > 1 && current == page) current--
                println("--->postListToUser.size=${listOfOtherUserBean.data.records.size}")
            } catch (e: Exception) {
                // Parse failures and missing data roll back the page the same way as a non-200
                // code.
                if (page > 1 && current == page) current--
                e.printStackTrace()
            }
        }
    }

    /**
     * Steps back whenever current is above 1, without the snapshot check used in postListToUser.
     */
    override fun requestError(it: Exception?) {
        if (current > 1) current--
        super.requestError(it)
    }

    override fun setListener() {

    }
}
