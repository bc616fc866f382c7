/*
 * Lists the current user's posts 20 at a time. listOfUserOwn posts the page held in current,
 * appends the answer's records to recordsBeanlist and notifies the adapter. Pull-to-refresh
 * restarts at page 1, and load-more moves on to the next page.
 */
package com.valrarix.shengqi.mine.personal.dynamic

import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.common.base.BaseFragment
import com.valrarix.shengqi.adapter.PersonOccurAdapter
import com.valrarix.shengqi.circle.bean.ListOfUserOwnBean
import com.valrarix.shengqi.databinding.FragmentPersonoccurBinding
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 我的动态: the current user's own posts, page by page.
 */
class PersonOccurFragment : BaseFragment<FragmentPersonoccurBinding>() {

    private val personOccurAdapter = PersonOccurAdapter()
    private var current = 1
    private val recordsBeanlist = ArrayList<ListOfUserOwnBean.DataBean.RecordsBean>()

    companion object {
        fun newInstance() = PersonOccurFragment()
    }

    override fun getViewBinding() = FragmentPersonoccurBinding.inflate(layoutInflater)

    override fun initdata() {
        binding.ry.adapter = personOccurAdapter
        personOccurAdapter.setList(recordsBeanlist)
        listOfUserOwn()
        binding.srl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                // Cleared before the request is sent, so the first page is not appended after the
                // old rows.
                recordsBeanlist.clear()
                listOfUserOwn()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                current++
                listOfUserOwn()
            }
        })
    }

    override fun setListener() {
    }

    //获取当前用户的动态列表
    private fun listOfUserOwn() {
        // Kept so the callback can tell whether current has moved on since this request was sent.
        val requestedPage = current
        val params = mapOf("current" to current.toString(), "postType" to "0", "size" to "20")
        val body = Gson().toJson(params).toRequestBody("application/json".toMediaType())
        val url = "/community-centre/posts/listOfUserOwn"
        viewModel.postcommon(0, url, body).observe(this) { responseBody ->
            binding.srl.finishRefresh()
            binding.srl.finishLoadMore()
            try {
                val bean = Gson().fromJson(responseBody.string(), ListOfUserOwnBean::class.java)
                val data = bean?.data
                if (bean?.code == 200 && data != null) {
                    data.records?.let { recordsBeanlist.addAll(it) }
                    personOccurAdapter.notifyDataSetChanged()
                    // 已取完全部动态后不再加载更多
                    binding.srl.setEnableLoadMore(recordsBeanlist.size < data.total)
                } else if (bean?.code != 200 && current == requestedPage && requestedPage > 1) {
                    // Rolls back only a later page, and only if no newer request has moved
                    // current; a null bean counts as a failure too, so the next load-more asks for
                    // the same page again.
                    current = requestedPage - 1
                }
            } catch (e: Exception) {
                // A parse error leaves the list and current as they were.
                e.printStackTrace()
            }
        }
    }
}
