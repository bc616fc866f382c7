/*
 * Shows topic categories in two linked RecyclerViews, and both adapters are fed the same
 * topicBeanList. getleft requests the hot-recommend endpoint, caches the raw JSON in MMKV, puts a
 * synthetic hot-topics category first when hot topics exist, and passes the list to both adapters.
 * Scrolling the right list moves and highlights the left row with the same index, and tapping a
 * left row scrolls the right list, so a position means the same category in both lists. A search
 * action rewrites visibility and isselect flags on the shared beans in place, then refreshes both
 * adapters.
 */
package com.valrarix.shengqi.circle

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.valrarix.common.base.BaseActivity
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.DiaOnItemClickListener
import com.valrarix.shengqi.base.OnItemClickListener
import com.valrarix.shengqi.circle.adapter.TopLeftAdapter
import com.valrarix.shengqi.circle.adapter.TopRightAdapter
import com.valrarix.shengqi.circle.bean.TopicHotCategoryListBean
import com.valrarix.shengqi.circle.bean.TopicHotCategoryListBean.DataBean.TopicListBean
import com.valrarix.shengqi.circle.bean.TopicHotCategoryListBean.DataBean.TopicListBean.CategoryListBean
import com.valrarix.shengqi.databinding.ActivityTopicBinding
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV
import java.util.concurrent.ConcurrentHashMap

class TopicActivity : BaseActivity<ActivityTopicBinding>() {
    lateinit var topLeftAdapter: TopLeftAdapter
    lateinit var topRightAdapter: TopRightAdapter
    var leftposition = 0
    /**
     * Index of the first visible row in the right list, updated on each scroll and copied into the
     * left adapter's selection.
     */
    private var currentPosition = 0

    var current: Int = 1

    /**
     * Shared backing list for both adapters. getleft appends to it, and the search handler edits
     * its beans' flags directly, so the adapter refreshes after those edits pick up the new state.
     */
    var topicBeanList: ArrayList<TopicListBean> = ArrayList()

    override fun getViewBinding(): ActivityTopicBinding {
        return ActivityTopicBinding.inflate(
            layoutInflater
        )
    }

    override fun initdata() {
        normalscreen()
        setStatusBarColor(R.color.white, false)

        binding!!.leftrecyclerview.layoutManager = LinearLayoutManager(this)
        topLeftAdapter = TopLeftAdapter()
        binding!!.leftrecyclerview.adapter = topLeftAdapter

        binding!!.rightrecyclerview.layoutManager = LinearLayoutManager(this)
        topRightAdapter = TopRightAdapter()
        binding!!.rightrecyclerview.adapter = topRightAdapter

        // Called after both adapters exist, because the response callback calls setList on each of
        // them.
        getleft()

        binding!!.ivBack.setOnClickListener { v -> finish() }

        topRightAdapter.setOnItemClickListener(object : DiaOnItemClickListener {
            override fun onItemClick(fatposition: Int, sonposition: Int) {
                // The category is looked up by fatposition in topicBeanList, so that index must
                // match the list getleft handed to the adapter.
                val categorylistbean: TopicListBean = topicBeanList[fatposition]
                val topicCategoryName = categorylistbean.tagName
                println("--->topRightAdapter:" + Gson().toJson(categorylistbean))
                val intent = Intent(this@TopicActivity, TalkActivity::class.java)
                // The whole category bean travels as a JSON string, next to extras copied from its
                // fields; "id" carries topicCategoryId while "topicCategoryId" carries tagId.
                intent.putExtra("categorylistbean", Gson().toJson(categorylistbean))
                intent.putExtra("type", "1")
                intent.putExtra("topicCategoryName", topicCategoryName)
                intent.putExtra("description", "description")
                intent.putExtra("postNum", categorylistbean.involvedNum)
                intent.putExtra("bannerUrl", categorylistbean.iconUrl)
                intent.putExtra("id", categorylistbean.topicCategoryId)
                intent.putExtra("topicCategoryId", categorylistbean.tagId)
                startActivity(intent)
            }
        })

        binding!!.rightrecyclerview.setOnScrollChangeListener(object :View.OnScrollChangeListener{
            override fun onScrollChange(
                v: View,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {

                // If the left list's first visible position differs from the right list's, the
                // left list is scrolled so that index is at its top. Example: the right list shows
                // row 3 first and the left shows row 0, so the left jumps to row 3 and row 3
                // becomes selected.
                val linearLayoutManager = binding!!.rightrecyclerview.layoutManager as LinearLayoutManager?
                val leftManager = binding!!.leftrecyclerview.layoutManager as LinearLayoutManager?
                currentPosition = linearLayoutManager!!.findFirstVisibleItemPosition() //获取第一个可见view的位置
                Log.e("TAG", "onScrollChange: $currentPosition")

                if (leftManager!!.findFirstVisibleItemPosition() > currentPosition) {
                    //当第一个可见view的位置大于当前位置时，将左侧recyclerView滑动到当前位置
                    leftManager.scrollToPositionWithOffset(currentPosition, 0)
                } else if (leftManager.findFirstVisibleItemPosition() < currentPosition) {
                    //当第一个可见view的位置小于当前位置时，将左侧recyclerView滑动到当前位置
                    leftManager.scrollToPositionWithOffset(currentPosition, 0)
                }

                // The selection is reassigned on every scroll event, and notifyDataSetChanged
                // rebinds all left rows each time.
                topLeftAdapter.selectedPosition = currentPosition
                topLeftAdapter.notifyDataSetChanged()

            }

        })

        // Only editor action id 3 runs the search; any other action returns false so the event is
        // not consumed, and a finished search also returns false.
        binding!!.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId != 3) {
                return@setOnEditorActionListener false
            }
            try {
                // Blank query shows every category again and notifies the adapters before
                // returning.
                if (binding!!.etSearch.text.toString().trim().isEmpty()) {
                    for (i in topicBeanList.indices) {
                        topicBeanList[i].visibility = "1"
                    }
                    topLeftAdapter.notifyDataSetChanged()
                    topRightAdapter.notifyDataSetChanged()
                    return@setOnEditorActionListener false
                }

                // Matching is a case-sensitive substring test of the trimmed query against each
                // tagName. Example: tagNames Swim, Run, Running with the query Run give visibility
                // 0, 1, 1.
                for (i in topicBeanList.indices) {
                    val s = topicBeanList[i].tagName
                    if (s.contains(
                            binding!!.etSearch.text.toString().trim()
                        )
                    ) {
                        topicBeanList[i].visibility = "1"
                    } else {
                        topicBeanList[i].visibility = "0"
                    }
                }

                // Every topic in a visible category is set visible; topics of hidden categories
                // keep whatever visibility they already had.
                for (i in topicBeanList.indices) {
                    for (j in topicBeanList[i].topics.indices) {
                        if (topicBeanList[i].tagId.equals(topicBeanList[i].tagId) &&
                            topicBeanList[i].visibility == "1"
                        ) {
                            topicBeanList.get(i).topics.get(j).visibility = "1"
                        }
                    }
                }
                // All selection flags are cleared first, so no selection from before the search
                // survives.
                for (i in topicBeanList.indices) {
                    topicBeanList[i].isselect = "0"
                    for (j in topicBeanList[i].topics.indices) {
                        topicBeanList[i].topics[j].isselect = "0"
                    }
                }
                // Each visible category is marked selected and writes its tagId into every bean's
                // lefttopicId, so after this loop lefttopicId holds the last visible tagId; the
                // block below then replaces both with the first match.
                for (i in topicBeanList.indices) {
                    if (topicBeanList[i].visibility == "1") {
                        topicBeanList[i].isselect = "1"
                        for (j in topicBeanList.indices) {
                            topicBeanList.get(j).lefttopicId =
                                topicBeanList[i].tagId
                        }
                    }
                }
                // Takes the first visible category. In the example above that is index 1 (Run),
                // which becomes the only selected bean, the left selectedPosition and every bean's
                // lefttopicId. With no match, every isselect stays "0" and lefttopicId keeps its
                // value from before the search.
                val topicListBeans = topicBeanList.filter { it.visibility == "1" }
                    .take(1)
                if (topicListBeans.isNotEmpty()) {
                    println("--->topicListBeans:" + topicListBeans[0].tagId + topicListBeans[0].tagName)
                    for (k in topicBeanList.indices) {
                        topicBeanList[k].isselect = "0"
                    }
                    for (m in topicBeanList.indices) {
                        // The match is by tagId, so any bean with that same tagId is also marked,
                        // and the last such index becomes selectedPosition.
                        if (topicBeanList[m].tagId.equals(topicListBeans[0].tagId)) {
                            Log.v(
                                "--->topicBeanList",
                                "topicId=" + topicBeanList[m].tagId + ",topicName=" + topicBeanList[m].tagName
                            )
                            topicBeanList[m].isselect = "1"
                            topLeftAdapter.selectedPosition = m
                        }
                    }
                    for (n in topicBeanList.indices) {
                        topicBeanList[n].lefttopicId = topicListBeans[0].tagId
                    }
                }
                topLeftAdapter.notifyDataSetChanged()
                topRightAdapter.notifyDataSetChanged()

            } catch (e: Exception) {
                // An exception is only printed, and any flags already rewritten keep their new
                // values.
                e.printStackTrace()
            }
            false
        }
    }

    override fun setListener() {
        // Tapping left row N scrolls the right list so that row N is at its top, which fires the
        // scroll listener that reselects row N on the left. topLeftAdapter is lateinit, so
        // initdata must have run before this.
        topLeftAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
                val linearLayoutManager =
                    binding!!.rightrecyclerview.layoutManager as LinearLayoutManager?
                linearLayoutManager!!.scrollToPositionWithOffset(position, 0)
            }
        })
    }

    fun getleft(){

        // No request parameters are sent.
        val map = ConcurrentHashMap<String, String>()
        viewModel.getcommon(1, "/community-centre/topic/hotRecommend", map).observe(this) {
            try {
                val body = it.string()
                // An empty body ends the callback without touching the list or the adapters.
                if (body.isNullOrEmpty()) {
                    return@observe
                }
                println("--->hotRecommend:$body")
                val topinfotopicListBean: TopicHotCategoryListBean =
                    Gson().fromJson(body, TopicHotCategoryListBean::class.java)
                // The body is cached and displayed only when the response code is 200; any other
                // code leaves both adapters unchanged.
                if (topinfotopicListBean.code == 200) {
                    // The raw body string is stored under Constact.HOTCATEGORYLIST, not the parsed
                    // bean.
                    MMKV.defaultMMKV()
                        .putString(Constact.HOTCATEGORYLIST,body)
                    if (topinfotopicListBean.data.hotTopicList!=null&& topinfotopicListBean.data.hotTopicList.isNotEmpty()&&topinfotopicListBean.data.hotTopicList.size>0){
                        // The synthetic category uses tagId "-100", starts selected and visible,
                        // and is added before the server categories, so it sits at index 0. Its
                        // name is set twice on the same object, so the second value is the one
                        // that remains.
                        val topicListBean = TopicListBean()
                        topicListBean.tagId = "-100"
                        topicListBean.isselect = "1"
                        topicListBean.tagName = "热门推荐"
                        topicListBean.visibility = "1"
                        topicBeanList.add(topicListBean)
                        topicListBean.tagName = "话题热门"
                        val topics = java.util.ArrayList<CategoryListBean>()
                        for (k in topinfotopicListBean.data.hotTopicList.indices) {
                            val topic = topinfotopicListBean.data.hotTopicList[k]
                            // Each hot topic is copied unselected, with its id placed in both
                            // tagId and id.
                            val categoryListBean = CategoryListBean()
                            categoryListBean.tagId = topic.id
                            categoryListBean.isselect = "0"
                            categoryListBean.id = topic.id
                            categoryListBean.topicName = topic.topicName
                            categoryListBean.bannerUrl = topic.bannerUrl
                            categoryListBean.bannerUrls = topic.bannerUrls
                            categoryListBean.involvedNum = topic.involvedNum
                            topics.add(categoryListBean)
                        }
                        topicListBean.topics = topics
                    }
                    for (i in topinfotopicListBean.data.topicList.indices) {
                        val topicList = topinfotopicListBean.data.topicList[i]
                        // Categories whose topics list is null or empty are skipped, so when any
                        // are dropped, indexes in topicBeanList no longer follow the server's
                        // topicList order.
                        if (topicList.topics != null && topicList.topics.isNotEmpty() && topicList.topics.size > 0) {
                            topicList.isselect = "0"
                            topicList.visibility = "1"
                            for (j in topicList.topics.indices) {
                                topicList.topics[j].isselect = "0"
                                // A topic starts selected when its id equals the non-empty
                                // topicCategoryId extra that this activity was started with.
                                if (!intent.getStringExtra("topicCategoryId").isNullOrEmpty() && intent.getStringExtra(
                                        "topicCategoryId"
                                    )
                                        .equals(topicList.topics[j].id)
                                ) {
                                    topicList.topics[j].isselect = "1"
                                }
                            }
                            topicBeanList.add(topicList)
                        }
                    }
                    // Both adapters are given the same list, which keeps left and right indexes
                    // aligned.
                    topLeftAdapter.setList(topicBeanList)
                    topRightAdapter.setList(topicBeanList)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
