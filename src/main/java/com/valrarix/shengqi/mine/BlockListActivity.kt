/*
 * Shows the current user's blocked-user list in pages of 20, with pull-to-refresh and load-more.
 * The page number current and the accumulated recordsBeanList are shared state. onRefresh resets
 * both and onLoadMore advances current, each after a 1.5 second delay, and then calls
 * blacklistPage. Its asynchronous reply appends that page's records and hands the whole list to
 * the adapter.
 */
package com.valrarix.shengqi.mine

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import com.alibaba.fastjson2.JSON
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.common.base.BaseActivity
import com.valrarix.shengqi.R
import com.valrarix.shengqi.databinding.ActivityBlocklistBinding
import com.valrarix.shengqi.mine.adapter.BlockListAdapter
import com.valrarix.shengqi.mine.bean.Blacklistbean
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import java.util.concurrent.ConcurrentHashMap

class BlockListActivity : BaseActivity<ActivityBlocklistBinding>(), OnRefreshLoadMoreListener {
    lateinit var blockListAdapter: BlockListAdapter

    /**
     * One-based page number, read by blacklistPage when it builds the request.
     */
    var current = 1
    /**
     * Grows by one page per successful reply and is emptied only by onRefresh.
     */
    var recordsBeanList: ArrayList<Blacklistbean.DataBean.RecordsBean> = ArrayList()

    override fun getViewBinding(): ActivityBlocklistBinding {

        return ActivityBlocklistBinding.inflate(layoutInflater)
    }

    override fun initdata() {
        blockListAdapter = BlockListAdapter()
        binding.recyclerview.setLayoutManager(
            LinearLayoutManager(
                this
            )
        )
        binding.recyclerview.setAdapter(blockListAdapter)
//设置分割线
        val dividerItemDecoration: ItemDecoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )
        binding.recyclerview.addItemDecoration(dividerItemDecoration)



        // Loads page 1 as soon as the list is set up.
        blacklistPage()

    }

    override fun setListener() {
        setStatusBarColor(R.color.white, false)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(this)
    }

    fun blacklistPage() {

        val map: MutableMap<String, String> = ConcurrentHashMap()
        // Captured at send time so the reply can tell whether current has moved since. For
        // example, load-more sets current to 3, the reply is not 200, and current is still 3, so
        // it drops back to 2 and the next load-more asks for page 3 again. If a refresh has reset
        // current to 1 first, nothing is undone.
        val requestedPage = current
        map["current"] = current.toString()
        // Falls back to the string 0 when no user id is stored.
        map["id"] = MMKV.defaultMMKV().getString(Constact.USERID, "0").toString()
        map["size"] = "20"
        viewModel.postcommon(
            1,
            "/config-centre/complaintInfo/blacklist/page",
            Gson().toJson(map).toRequestBody("application/json".toMediaType())
        )
            .observe(
                this,
                Observer { body: ResponseBody ->
                    try {
                        val s: String = body.string()
                        // An empty reply changes neither the list nor current.
                        if (!s.isNullOrEmpty()) {
                            val blacklistbean: Blacklistbean =
                                JSON.parseObject(s, Blacklistbean::class.java)

                            if (blacklistbean.code == 200) {
                                // A page with no records leaves the list as it is but still
                                // refreshes the adapter.
                                if (blacklistbean.data.records != null && !blacklistbean.data.records.isEmpty() && blacklistbean.data.records.size > 0) {
                                    recordsBeanList.addAll(blacklistbean.data.records)
                                }
                                // The adapter always gets the whole accumulated list, not just the
                                // new page.
                                blockListAdapter.setList(recordsBeanList)
                            } else if (current == requestedPage && requestedPage > 1) {
                                current = requestedPage - 1
                            }
                            println("--->recordsBeanList.size:" + recordsBeanList.size.toString())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        println("--->" + ("BLACKLISTPAGE:" + e.message).toString())

                    }
                })


    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        binding?.smartrefreshlayout?.postDelayed({

            try {
                // Reset before loading so page 1 replaces the list instead of being appended to
                // it.
                current = 1
                recordsBeanList.clear()
                blacklistPage()
            } catch (e: Exception) {
                e.printStackTrace()

            }

            // These run right after the request is sent, not when its reply arrives, so the
            // spinners stop after the fixed delay.
            binding?.smartrefreshlayout!!.finishRefresh()
            binding?.smartrefreshlayout!!.finishLoadMore()
        }, 1500)

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // A non-200 reply steps current back, but a network failure only reaches
        // viewModel.error_2, so current has still moved on and that page is skipped next time.
        binding?.smartrefreshlayout?.postDelayed({
            try {
                current++
                blacklistPage()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            binding?.smartrefreshlayout!!.finishRefresh()
            binding?.smartrefreshlayout!!.finishLoadMore()
        }, 1500)
    }
}
