/*
 * Lets the user pick categories grouped under topics, loaded from the server with the search box
 * text as the filter. getleft fills leftlist with topics and rebuilds rightlist from the
 * categories of every topic in the response. It stamps the chosen topic's id as fatId on each
 * category and restores ticks passed in through the "rightlist" intent extra. Tapping a topic
 * moves the highlight and re-stamps fatId, and tapping a category toggles its isselect flag. A
 * search clears both lists before reloading, and the back button returns the whole category list
 * as JSON.
 */
package com.valrarix.shengqi.circle

import android.app.Activity
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.base.GsonUtils
import com.valrarix.shengqi.circle.adapter.FatTopLeftAdapter
import com.valrarix.shengqi.circle.bean.HotCategoryyBean
import com.valrarix.shengqi.circle.bean.HotCategoryyHotCategory
import com.valrarix.shengqi.circle.bean.HotCategoryyTopic
import com.valrarix.shengqi.databinding.ActivityTopicBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.ResponseBody

class PublicTopicActivity : BaseActivity<ActivityTopicBinding>() {

    lateinit var topLeftAdapter: FatTopLeftAdapter
    lateinit var topRightAdapter: FatTopRightAdapter

    /**
     * Index of the tapped topic; it picks which topic id is stamped as fatId on every right item,
     * and is reset to the first topic by a new search.
     */
    var leftposition = 0

    var current = 1

    /**
     * Topics from each successful load are appended here, so only a search's clear keeps it from
     * growing across loads.
     */
    var leftlist = arrayListOf<HotCategoryyTopic>()

    /**
     * Flattened categories of all topics in the latest response, where isselect "1" means ticked;
     * the same list object is handed to the right adapter.
     */
    var rightlist = arrayListOf<HotCategoryyHotCategory>()

    override fun getViewBinding(): ActivityTopicBinding {
        return ActivityTopicBinding.inflate(layoutInflater)
    }

    override fun initialize() {
        println("--->PublicTopicActivity")

        mBinding.leftrecyclerview.layoutManager = LinearLayoutManager(this)
        topLeftAdapter = FatTopLeftAdapter()
        mBinding.leftrecyclerview.adapter = topLeftAdapter

        mBinding.rightrecyclerview.layoutManager = LinearLayoutManager(this)
        topRightAdapter = FatTopRightAdapter()
        mBinding.rightrecyclerview.adapter = topRightAdapter

        // The first load uses whatever trimmed text the search box holds at this point.
        getleft()

        topLeftAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                leftposition = position
                for (i in leftlist.indices) {
                    leftlist[i].isselect = "0"
                }
                leftlist[position].isselect = "1"
                // Every category gets the tapped topic's id, not only the categories of that
                // topic; for example, tapping position 2 sets fatId on all items to
                // leftlist[2].id.
                for (i in rightlist.indices) {
                    rightlist[i].fatId = leftlist[position].id
                }
                topLeftAdapter.notifyDataSetChanged()
                // Re-binding the list makes the adapter show the new fatId values.
                topRightAdapter.setList(rightlist)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        mBinding.ivBack.setOnClickListener {
            // The result is only set when there are categories; the whole list goes back, ticked
            // or not, so the caller must filter by isselect.
            if (rightlist.isNotEmpty()) {
                intent.putExtra("rightlist", Gson().toJson(rightlist))
                setResult(Activity.RESULT_OK, intent)
            }
            finish()
        }

        topRightAdapter.setOnItemClickListener { adapter, view, position ->
            if (rightlist[position].isselect == "1") {
                rightlist[position].isselect = "0"
            } else {
                rightlist[position].isselect = "1"
            }
            topRightAdapter.notifyItemChanged(position)

        }

        mBinding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {

                    // Both lists are cleared first because getleft appends topics with addAll;
                    // without this, new results would stack on the old ones.
                    leftlist.clear()
                    rightlist.clear()
                    current = 1
                    leftposition = 0
                    // The emptied lists are bound at once so stale rows vanish while the request
                    // runs.
                    topLeftAdapter.setList(leftlist)
                    topRightAdapter.setList(rightlist)
                    getleft()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            // Returning false reports the action as not consumed.
            false
        }


    }

    /**
     * Runs the request on the io scheduler and handles the body on the main thread. Results are
     * applied only for code 200 and a non-empty topic list; otherwise both lists are left as they
     * were.
     */
    fun getleft() {
        CircleApiStore().gethotCategoryList(mBinding.etSearch.text.toString().trim())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(responseBody: ResponseBody) {
                    try {
                        // The body can be read only once, so it is kept as a string for logging
                        // and parsing.
                        val responseBodyString = responseBody.string()
                        if (!responseBodyString.isNullOrEmpty()) {
                            println("--->gethotCategoryList=$responseBodyString")
                            val hotCategoryyBean = Gson().fromJson(responseBodyString, HotCategoryyBean::class.java)
                            if (hotCategoryyBean.code == 200) {
                                if (!hotCategoryyBean.data.topicList.isNullOrEmpty() && hotCategoryyBean.data.topicList.isNotEmpty() && hotCategoryyBean.data.topicList.size > 0) {
                                    leftlist.addAll(hotCategoryyBean.data.topicList)
                                    // Unlike leftlist, the category list is rebuilt from this
                                    // response alone.
                                    rightlist.clear()
                                    for (i in 0 until hotCategoryyBean.data.topicList.size) {
                                        if (!hotCategoryyBean.data.topicList[i].categoryList.isNullOrEmpty() && hotCategoryyBean.data.topicList[i].categoryList.isNotEmpty()) {
                                            for (j in 0 until hotCategoryyBean.data.topicList[i].categoryList.size) {
                                                rightlist.add(hotCategoryyBean.data.topicList[i].categoryList[j])
                                            }
                                        }
                                    }
                                    for (i in rightlist.indices) {
                                        // Every right item takes the id of the topic at
                                        // leftposition.
                                        rightlist[i].fatId = leftlist[leftposition].id
                                    }
                                    // The nested categories are the same objects just added to
                                    // rightlist, so clearing their flags also clears every tick in
                                    // rightlist before the restore step below.
                                    for (i in 0 until leftlist.size) {
                                        leftlist[i].isselect = "0"
                                        if (leftlist[i].categoryList != null && leftlist[i].categoryList.isNotEmpty()) {
                                            for (j in 0 until leftlist[i].categoryList.size) {
                                                leftlist[i].categoryList[j].isselect = "0"
                                            }
                                        }
                                    }
                                    if (leftlist.size > 0) {
                                        // The first topic is highlighted, which matches
                                        // leftposition after a search resets it to 0.
                                        leftlist[0].isselect = "1"
                                        topLeftAdapter.setList(leftlist)
                                    }

                                    // Ticks passed in by the caller are restored by id. For
                                    // example, an extra item with id 7 and isselect "1" ticks the
                                    // category whose id is 7; unticked or unmatched extra items
                                    // change nothing.
                                    if(!intent.getStringExtra("rightlist").isNullOrEmpty()){
                                        val hotCategoryylist =
                                            GsonUtils.jsonToList(intent.getStringExtra("rightlist"), HotCategoryyHotCategory::class.java)
                                        println("--->hotCategoryylist.Gson=${intent.getStringExtra("rightlist")}")
                                        println("--->rightlist.Gson1=${Gson().toJson(rightlist)}")
                                        for (i in rightlist.indices) {
                                            for (j in hotCategoryylist!!.indices) {
                                                if (hotCategoryylist[j].id == rightlist[i].id && hotCategoryylist[j].isselect.equals("1")) {
                                                    println("--->rightlist.k=$i,id=${rightlist[i].id}")
                                                    rightlist[i].isselect = "1"
                                                }
                                            }
                                        }
                                    }
                                    println("--->rightlist.Gson2=${Gson().toJson(rightlist)}")
                                    topRightAdapter.setList(rightlist)

                                }
                            }

                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {


                }

                override fun onComplete() {

                    // The progress dialog is dismissed here in onComplete; onError has no body.
                    progressDialog.dismiss()
                }
            })
    }
}
