/*
 * Shows a bottom sheet with topic categories on the left and their topics on the right, both
 * backed by one shared topicBeanList that the dialog changes in place. Callers pass the list to
 * setdata before calling show, which sizes the window and hands the list to both adapters through
 * getleft. Tapping a topic copies its selection to every entry with the same id and broadcasts the
 * whole list as JSON. Scrolling the right list moves and highlights the matching left category. A
 * search action filters categories by name and selects the first match.
 */
package com.valrarix.shengqi.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.DiaOnItemClickListener
import com.valrarix.shengqi.base.OnItemClickListener
import com.valrarix.shengqi.circle.adapter.TopicDialogLeftAdapter
import com.valrarix.shengqi.circle.adapter.TopicDialogRightAdapter
import com.valrarix.shengqi.circle.bean.TopicHotCategoryListBean

import java.util.ArrayList

class TopicDialog(context: Context) :
    Dialog(context, R.style.dialogstyle) {
    lateinit var iv_close: ImageView
    lateinit var et_search: EditText
    lateinit var leftrecyclerview: RecyclerView
    lateinit var rightrecyclerview: RecyclerView
    lateinit var topLeftAdapter: TopicDialogLeftAdapter
    lateinit var topRightAdapter: TopicDialogRightAdapter
    /**
     * Holds the same list object the caller passed to setdata, not a copy, so every visibility and
     * isselect change made here is also seen by the caller.
     */
    var topicBeanList = arrayListOf<TopicHotCategoryListBean.DataBean.TopicListBean>()
    fun setdata(topicBeanList: ArrayList<TopicHotCategoryListBean.DataBean.TopicListBean>) {
        this.topicBeanList = topicBeanList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_topic)
        iv_close = findViewById(R.id.iv_close)
        et_search = findViewById(R.id.et_search)
        leftrecyclerview = findViewById(R.id.leftrecyclerview)
        rightrecyclerview = findViewById(R.id.rightrecyclerview)

        iv_close.setOnClickListener {
            dismiss()
        }
        //分类列表
        leftrecyclerview.layoutManager = LinearLayoutManager(context)
        topLeftAdapter = TopicDialogLeftAdapter()
        leftrecyclerview.adapter = topLeftAdapter
        rightrecyclerview.layoutManager = LinearLayoutManager(context)
        topRightAdapter = TopicDialogRightAdapter()
        rightrecyclerview.adapter = topRightAdapter
        // Taps on the left list do nothing here; the left highlight changes only through scrolling
        // and search.
        topLeftAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(position: Int) {
            }

        })
        topRightAdapter.setOnItemClickListener(object : DiaOnItemClickListener {
            override fun onItemClick(fatposition: Int, sonposition: Int) {
                // Reads the tapped topic by category index and topic index, then copies its
                // isselect to every topic with the same id in any category, so a topic listed
                // twice shows one state; e.g. id 7 under categories 0 and 2, tapped under 0 with
                // isselect "1", also becomes "1" under 2.
                val topicListBean = topicBeanList[fatposition].topics[sonposition]
                for (i in topicBeanList.indices) {
                    for (j in topicBeanList[i].topics.indices) {
                        if (topicBeanList[i].topics[j].id == topicListBean.id) {
                            if (topicListBean.isselect == "1") {
                                topicBeanList[i].topics[j].isselect = "1"
                            } else
                                topicBeanList[i].topics[j].isselect = "0"
                        }
                    }
                }
                //选择话题后，产生广播，修改选中状态
                topRightAdapter.notifyDataSetChanged()
                // Sends the whole list, serialized by Gson, under the action and extra key
                // "categoryBeanList", so receivers outside the dialog can read the new selection.
                var intent = Intent("categoryBeanList")
                intent.putExtra("categoryBeanList", Gson().toJson(topicBeanList))
                context.sendBroadcast(intent)
            }
        })
        //滑动监听
        rightrecyclerview.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            var layoutManager = rightrecyclerview.layoutManager as LinearLayoutManager
            var layoutManager2 = leftrecyclerview.layoutManager as LinearLayoutManager
            // Both adapters get the same list in getleft, so the first visible position on the
            // right is used as the index of the category to show on the left.
            currentPosition = layoutManager.findFirstVisibleItemPosition()
            Log.e("TAG", "onScrollChange: $currentPosition")
            // Whenever the left list's first visible item differs from that index, the left list
            // is scrolled so the category sits at the top with no offset.
            if (layoutManager2.findFirstVisibleItemPosition() > currentPosition) {
                layoutManager2.scrollToPositionWithOffset(currentPosition, 0) //此处的 Offset 注意是正负的问题
            } else if (layoutManager2.findFirstVisibleItemPosition() < currentPosition) {
                layoutManager2.scrollToPositionWithOffset(currentPosition, 0)
            }
            // The highlight is set on every scroll; e.g. a right list whose first visible item is
            // 3 sets selectedPosition to 3.
            topLeftAdapter.selectedPosition = currentPosition
            topLeftAdapter.notifyDataSetChanged()
        }
        //搜索并获取话题标签列表
        et_search.setOnEditorActionListener(TextView.OnEditorActionListener { view, i, enent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    // An empty or blank query makes every category visible again but leaves
                    // selections and topic visibility as they were.
                    if (et_search.text.toString().trim().isEmpty()) {
                        for (i in topicBeanList.indices) {
                            topicBeanList[i].visibility = "1"
                        }
                    } else {
                        for (i in topicBeanList.indices) {
                            // Substring match on tagName, case-sensitive by default; e.g. the
                            // query "Ball" matches "Football" but not "football".
                            if (topicBeanList[i].tagName.contains(
                                    et_search.text.toString().trim()
                                )
                            ) {
                                topicBeanList[i].visibility = "1"
                            } else {
                                topicBeanList[i].visibility = "0"
                            }
                        }
                        for (i in topicBeanList.indices) {
                            for (j in topicBeanList[i].topics.indices) {
                                if (topicBeanList[i].tagId == topicBeanList[i].tagId) {
                                    if (topicBeanList[i].visibility == "1") {
                                        // Topics of visible categories are made visible, and no
                                        // topic is set back to "0" here, so topics shown by an
                                        // earlier search stay visible.
                                        topicBeanList[i].topics[j].visibility = "1"
                                    }

                                }
                            }
                        }
                        //重置初始状态
                        for (i in topicBeanList.indices) {
                            // Clears every category and topic selection, so choices made before
                            // the search are dropped.
                            topicBeanList[i].isselect = "0"
                            for (j in topicBeanList[i].topics.indices) {
                                topicBeanList[i].topics[j].isselect = "0"
                            }
                        }
                        //处理选中状态
                        for (i in topicBeanList.indices) {
                            if (topicBeanList[i].visibility == "1") {
                                // Marks each visible category selected and points every
                                // lefttopicId at it; the block below then narrows this to the
                                // first visible category only.
                                topicBeanList[i].isselect = "1"
                                for (j in topicBeanList.indices) {
                                    topicBeanList[j].lefttopicId = topicBeanList[i].tagId
                                }
                            }
                        }
                        /**
                         * 找到可见的tag
                         */
                        val topicListBeans = topicBeanList.filter {
                            it.visibility == "1"
                        }.take(1)
                        // When there are matches, only the first visible category stays selected
                        // and becomes both the left highlight and every lefttopicId; e.g.
                        // visibilities 0,1,1 select index 1. When nothing matches, all categories
                        // stay unselected and lefttopicId keeps its last value.
                        if (topicListBeans.isNotEmpty()) {
                            println("--->topicListBeans:${topicListBeans[0].tagId}${topicListBeans[0].tagName}")
                            for (i in topicBeanList.indices) {
                                topicBeanList[i].isselect = "0"
                            }
                            for (i in topicBeanList.indices) {
                                if (topicBeanList[i].tagId == topicListBeans[0].tagId) {
                                    Log.v("--->topicBeanList","topicId=${topicBeanList[i].tagId},topicName=${topicBeanList[i].tagName}")
                                    topicBeanList[i].isselect = "1"
                                    topLeftAdapter.selectedPosition = i
                                }
                            }
                            for (i in topicBeanList.indices) {
                                topicBeanList[i].lefttopicId = topicListBeans[0].tagId
                            }
                        }
                        topLeftAdapter.notifyDataSetChanged()
                        topRightAdapter.notifyDataSetChanged()
                    }
                    // Runs for both empty and non-empty queries and hands the updated list to both
                    // adapters.
                    getleft()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Returning false leaves the search action unconsumed, so the editor's default
            // handling still runs.
            return@OnEditorActionListener false
        })
    }

    private var currentPosition = 0
    fun getleft() {
        try {
            topLeftAdapter.setList(topicBeanList)
            topRightAdapter.setList(topicBeanList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun show() {
        super.show()
        // Dialog.show creates the dialog first, so onCreate has run and the adapters exist by the
        // time getleft is called at the end.
        val mLayoutParams = window?.attributes
        mLayoutParams?.width = RecyclerView.LayoutParams.MATCH_PARENT
        mLayoutParams?.gravity = Gravity.BOTTOM
        mLayoutParams?.alpha = 1f
        val dm = DisplayMetrics()
        window!!.windowManager.defaultDisplay.getMetrics(dm)
        // Height is two thirds of the display height in pixels; e.g. 2400 px gives 1600 px,
        // anchored at the bottom at full width.
        mLayoutParams?.height = (2 * dm.heightPixels) / 3
        window!!.attributes = mLayoutParams
        getleft()
    }
}
