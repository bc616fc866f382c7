/*
 * Runs a keyword search over posts, categories and users and shows the results in one scrolling
 * list. The main adapter holds plain posts, with a user strip, a category grid and a
 * recommendation title added as headers and an answers list added as the footer. Pressing send or
 * enter with a non-empty keyword starts a chain: the post query, on code 200, calls the category
 * query, which on code 200 calls the user query. Each query reads the keyword and the size and
 * current paging fields, refills its own list field and toggles its own header or footer. The user
 * step, last in the chain, shows the no-data text only when all four lists are empty. Follow
 * buttons in the post list and the user strip post a follow toggle and, on code 200, rerun part of
 * the chain.
 */
package com.valrarix.shengqi.category.search

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseActivity
import com.valrarix.shengqi.circle.CircleApiStore
import com.valrarix.shengqi.circle.CircleRecommendAdapter
import com.valrarix.shengqi.circle.RecommendActivity
import com.valrarix.shengqi.circle.TopicDetailActivity
import com.valrarix.shengqi.circle.adapter.AnswersAdapter
import com.valrarix.shengqi.circle.adapter.CategoryPageAdapter
import com.valrarix.shengqi.circle.adapter.SearchUserApdater
import com.valrarix.shengqi.circle.bean.SearchRequest
import com.valrarix.shengqi.circle.bean.SearchResultBean1
import com.valrarix.shengqi.circle.bean.TopicRecord
import com.valrarix.shengqi.circle.bean.UserFollowfollowbean
import com.valrarix.shengqi.category.bean.AliveUserFollowbean
import com.valrarix.shengqi.config.SpHelper
import com.valrarix.shengqi.databinding.ActivitySearchRecordBinding

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

/**
 * The lateinit views and adapters are assigned in initialize, and every network callback below
 * touches them, so no query may run before initialize has finished.
 */
class SearchRecordActivity : BaseActivity<ActivitySearchRecordBinding>() {
    lateinit var circleRecommendAdapter: CircleRecommendAdapter
    lateinit var searchUserApdater: SearchUserApdater
    /**
     * This is the same list instance handed to circleRecommendAdapter at construction; after a
     * post search it holds only records whose postType is 0.
     */
    var recordsBeanlist: ArrayList<TopicRecord> = java.util.ArrayList()
    /**
     * Filled by the user query; strip clicks index into it by position, so it has to stay in step
     * with what searchUserApdater was last given.
     */
    var userrecordsList: ArrayList<TopicRecord> = java.util.ArrayList()
    /**
     * Filled by the category query and cleared on every code 200 category response, even one with
     * no records.
     */
    var categoryTopicRecordList: ArrayList<TopicRecord> = java.util.ArrayList()
    /**
     * Holds the postType 1 records from the post query and feeds the answers list in the footer.
     */
    var offaqsBeanlist: ArrayList<TopicRecord> = java.util.ArrayList()
    lateinit var head_search_record: View
    lateinit var userRecyclerView:RecyclerView
    lateinit var recyclerviewTopic:RecyclerView
    lateinit var categoryPageAdapter:CategoryPageAdapter
    /**
     * Page size and page number are sent as strings in all three search requests; current is set
     * back to 1 before a fresh search and after a follow from the post list.
     */
    var size=10
    var current=1
    lateinit var head_layout_searchrecommend:View
    lateinit var foot_layout_answer:View
    lateinit var answerry:RecyclerView
    lateinit var answersAdapter:AnswersAdapter
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchRecordActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivitySearchRecordBinding {
        return ActivitySearchRecordBinding.inflate(layoutInflater)
    }

    /**
     * Order matters here: head_layout_category must be inflated before tvMore and
     * recyclerviewTopic are looked up in it. The headers are added as users, categories, then
     * recommendation title, which fixes their order above the posts, and the answers list goes
     * below them as the footer.
     */
    override fun initialize() {
        super.initialize()

        searchUserApdater= SearchUserApdater()
        head_search_record=layoutInflater.inflate(R.layout.head_search_record,null)
        userRecyclerView=head_search_record.findViewById(R.id.userRecyclerView)
         // Assigns the lateinit field declared near the end of the class; it has to happen before
         // the lookups on it that follow.
         head_layout_category=LayoutInflater.from(this).inflate(R.layout.head_layout_category,null)
        tvMore=head_layout_category.findViewById(R.id.tv_more)
        userRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        userRecyclerView.adapter=searchUserApdater
        circleRecommendAdapter = CircleRecommendAdapter(recordsBeanlist)
        // followrecyclerview only gets a layout manager here; no adapter is attached to it in this
        // class.
        mBinding?.rvSearchRecord?.layoutManager = LinearLayoutManager(this)
        mBinding?.followrecyclerview?.layoutManager = LinearLayoutManager(this)
        mBinding?.rvSearchRecord?.adapter = circleRecommendAdapter
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        head_layout_searchrecommend=LayoutInflater.from(this).inflate(R.layout.head_layout_searchrecommend,null)
        foot_layout_answer=LayoutInflater.from(this).inflate(R.layout.foot_layout_answer,null)
        answerry=foot_layout_answer.findViewById(R.id.answerry)
        answerry.layoutManager = LinearLayoutManager(this)
        recyclerviewTopic=head_layout_category.findViewById(R.id.recyclerview_topic)
         // The category header stays hidden until a category response arrives with at least one
         // record.
         head_layout_category.visibility=View.GONE
        circleRecommendAdapter.addHeaderView(head_search_record)
        circleRecommendAdapter.addHeaderView(head_layout_category)
        circleRecommendAdapter.addHeaderView(head_layout_searchrecommend)
        circleRecommendAdapter.addFooterView(foot_layout_answer)
         head_layout_searchrecommend.visibility=View.GONE
        // Makes the search box focusable and focuses it so the user can type straight away.
        mBinding.tvJumpSearch.isFocusable = true
        mBinding.tvJumpSearch.isFocusableInTouchMode = true;
        mBinding.tvJumpSearch.requestFocus()
        // The boolean returned by onEditorAction tells the view whether the action was consumed.
        mBinding.tvJumpSearch.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(actionId, event)
        }
        // Child clicks only reach the listener below for view ids registered here.
        circleRecommendAdapter.addChildClickViewIds(R.id.tv_follow)
        circleRecommendAdapter.setOnItemChildClickListener { adapter, view, position ->
           try {
               if (view.id == R.id.tv_follow) {
                   // The clicked position indexes the adapter's data, which is cast to
                   // TopicRecord; a failed cast or a bad index is caught below.
                   var selectGroupItem = circleRecommendAdapter?.data?.get(position) as TopicRecord
                   var map = HashMap<String, Any>()
                   map["followUserId"] = selectGroupItem.userId
                   // isFollow 0 sends type "5", and any other value sends "6"; for example, a
                   // record with isFollow 1 sends type "6".
                   if (selectGroupItem.isFollow == 0) {
                       map.put("type", "5")
                   } else {
                       map.put("type", "6")
                   }
                   // The body is a JSON object with followUserId and type, posted as UTF-8 JSON.
                   var circleApiStore = CircleApiStore()
                   circleApiStore.postaliveUserFollowfollow(
                       Gson().toJson(map).toRequestBody(
                           "application/json;charset=utf-8".toMediaType()
                       )
                   ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                       .subscribe(object : Observer<ResponseBody> {
                           override fun onSubscribe(d: Disposable) {}

                           override fun onNext(data: ResponseBody) {
                               var str = data.string()
                               var aliveUserFollowbean =
                                   Gson().fromJson(str, AliveUserFollowbean::class.java)
                               if (aliveUserFollowbean.code == 200) {
                                   // On success the page is reset and the post list cleared before
                                   // refetching; getdata on success also ends in
                                   // queryCategoryPage, which in turn refreshes the users.
                                   current=1
                                   recordsBeanlist.clear()
                                   getdata()
                                   queryCategoryPage()
                               }
                           }

                           // Errors are dropped, so the list keeps its old follow state.
                           override fun onError(e: Throwable) {
                           }

                           override fun onComplete() {
                           }
                       })
               }
           }
            catch (e:Exception)
           {
           // Exceptions are only printed, so a bad click leaves the screen unchanged.
           e.printStackTrace()
           }
        }
        circleRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            try {
                // The detail screen receives the record id and the whole record serialized as
                // JSON.
                val intent = Intent(this, TopicDetailActivity::class.java)
                var selectGroupItem = circleRecommendAdapter?.data?.get(position) as TopicRecord
                intent.putExtra("id", selectGroupItem.id)
                intent.putExtra("json", Gson().toJson(selectGroupItem))
                // Only text-only records (itemType 1) and image records (itemType 2) open details;
                // a record with videos has itemType 3 and does nothing on click.
                if(selectGroupItem.itemType==2||selectGroupItem.itemType==1) {
                    startActivity(intent)
                }
            }
            catch (e:Exception)
            {
                e.printStackTrace()
            }
        }
        // Created once here and attached to recyclerviewTopic again on every category response.
        categoryPageAdapter=CategoryPageAdapter()
        searchUserApdater.setOnItem(object : SearchUserApdater.OnItem {
            override fun OnITtemClister(position: Int, view: View) {
                // position indexes userrecordsList, the list last passed to searchUserApdater.
                val selectGroupItem = userrecordsList.get(position)
                 var userFollowfollowbean:UserFollowfollowbean
                    if (selectGroupItem.isFollow == 0) {
                        // Uses the same rule as the post list: isFollow 0 sends "5", anything else
                        // sends "6".
                        userFollowfollowbean=UserFollowfollowbean(selectGroupItem.userId,"5")
                    } else {
                        userFollowfollowbean=UserFollowfollowbean(selectGroupItem.userId,"6")
                    }
                println("--->postaliveUserFollowfollow:"+Gson().toJson(userFollowfollowbean))
                val circleApiStore = CircleApiStore()
                circleApiStore.postaliveUserFollowfollow(
                    Gson().toJson(userFollowfollowbean).toRequestBody(
                        "application/json;charset=utf-8".toMediaType()
                    )
                ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<ResponseBody> {
                        override fun onSubscribe(d: Disposable) {}

                        override fun onNext(data: ResponseBody) {
                            var str = data.string()
                            println("--->postaliveUserFollowfollow:"+str)
                            var emptybean = Gson().fromJson(str, AliveUserFollowbean::class.java)
                            // Only the user query is rerun, so posts, answers and categories keep
                            // their current data.
                            if (emptybean.code == 200) {
                                postsearchUser()
                            }
                        }

                        override fun onError(e: Throwable) {
                            // Failures are only logged, so the strip keeps its old follow state.
                            println("--->postaliveUserFollowfollow:"+e.message)
                        }

                        override fun onComplete() {
                        }
                    })
            }
        })
        // Asks for the contacts permissions; the outcome is handled by requestMultiplePermissions.
        tvMore.setOnClickListener {
            requestMultiplePermissions.launch(listermissions)
        }
        // Sets the starting visibility: with no answers or users loaded yet, the footer and the
        // user header start hidden.
        if(offaqsBeanlist.size>0)
        {
            foot_layout_answer.visibility=View.VISIBLE
        }
        else
        {
            foot_layout_answer.visibility=View.GONE
        }
        if(userrecordsList.size>0)
        {
            head_search_record.visibility=View.VISIBLE
        }
        else
        {
            head_search_record.visibility=View.GONE
        }
    }

   /**
    * Returns true for any send action or enter key, so the event is consumed; returns false
    * otherwise so other actions fall through.
    */
   fun onEditorAction(actionId: Int,event: KeyEvent?):Boolean {
        // A hardware enter arrives as key-down and key-up; only key-up or a null event searches,
        // so one press starts one search.
        if (actionId == EditorInfo.IME_ACTION_SEND ||
            (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
        ) {
            // The soft keyboard's action button delivers no key event
            if (event == null || event.action == KeyEvent.ACTION_UP) {
                try {
                    // The keyword is trimmed, so whitespace-only input counts as empty and shows a
                    // toast instead of searching.
                    if(TextUtils.isEmpty(mBinding.tvJumpSearch.getText().toString().trim().toString()))
                    {
                        toast("搜索内容不能为空")
                    }
                    else
                    {
                        // A new search always asks for page 1.
                        current=1
                        getdata()
                    }
                }
                catch (e:Exception)
                {
                    e.printStackTrace()
                }
            }
            return true
        }
        return false
    }

    /**
     * Second step of the chain; it is also called directly after a follow from the post list.
     */
    fun queryCategoryPage()
    {
        // Same request shape as getdata and postsearchUser: keyword in the model, size and current
        // as strings.
        var searchRequest:SearchRequest=SearchRequest()
        var modelBean=SearchRequest.ModelBean()
        modelBean.setKeyword(mBinding.tvJumpSearch.getText().toString().trim().toString())
        searchRequest.setSize(size.toString())
        searchRequest.setCurrent(current.toString())
        searchRequest.setModel(modelBean)
        val circleApiStore = CircleApiStore()
        circleApiStore.queryCategoryPage(
            Gson().toJson(searchRequest).toRequestBody(
                "application/json;charset=utf-8".toMediaType()
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(data: ResponseBody) {
                    try {
                        var str = data.string()
                        if (!TextUtils.isEmpty(str)) {
                            var searchResultBean =
                                Gson().fromJson(str, SearchResultBean1::class.java)
                            // A non-200 code leaves the category list and header as they were and
                            // stops the chain before the user query.
                            if (searchResultBean.getCode() == 200) {
                                    categoryTopicRecordList.clear()
                                // A null or empty records list hides the category header;
                                // otherwise every record is copied in and the header is shown.
                                if (searchResultBean.getData()
                                        .getRecords() != null && !searchResultBean.getData()
                                        .getRecords().isEmpty() &&
                                    searchResultBean.getData().getRecords().size > 0
                                ) {
                                    for (i in 0 until searchResultBean.getData()
                                        .getRecords().size) {
                                        categoryTopicRecordList.add(searchResultBean.getData().getRecords()[i])
                                    }
                                    head_layout_category.visibility=View.VISIBLE
                                }
                                else
                                {
                                    head_layout_category.visibility=View.GONE
                                }
                                // More than two categories lay out in two horizontal rows,
                                // otherwise one row; for example, 3 categories fill two rows and
                                // scroll sideways.
                                if(categoryTopicRecordList.size>2) {
                                    recyclerviewTopic.layoutManager = GridLayoutManager(this@SearchRecordActivity,2,GridLayoutManager.HORIZONTAL,false)
                                }
                                else
                                {
                                    recyclerviewTopic.layoutManager = GridLayoutManager(this@SearchRecordActivity,1,GridLayoutManager.HORIZONTAL,false)
                                }
                                recyclerviewTopic.adapter=categoryPageAdapter
                                // setList gives the adapter the shared categoryTopicRecordList.
                                categoryPageAdapter.setList(categoryTopicRecordList)
                                // Hands over to the user query, which makes the final no-data
                                // decision.
                                postsearchUser()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Errors are ignored, so the chain stops here and the user query does not run.
                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * First step of the chain: queries posts, splits them into plain posts and answers, and then
     * calls queryCategoryPage.
     */
    fun getdata()
    {
       var searchRequest:SearchRequest=SearchRequest()
        var modelBean=SearchRequest.ModelBean()
        modelBean.setKeyword(mBinding.tvJumpSearch.getText().toString().trim().toString())
        searchRequest.setSize(size.toString())
        searchRequest.setCurrent(current.toString())
        searchRequest.setModel(modelBean)
        println("--->postsearch:"+Gson().toJson(searchRequest))
        val circleApiStore = CircleApiStore()
        circleApiStore.queryPostPage(
            Gson().toJson(searchRequest).toRequestBody(
                "application/json;charset=utf-8".toMediaType()
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(data: ResponseBody) {
                    try {
                        var str = data.string()
                        if (!TextUtils.isEmpty(str)) {
                            var searchResultBean =
                                Gson().fromJson(str, SearchResultBean1::class.java)
                            if (searchResultBean.getCode() == 200) {
                                // Cleared only on code 200, so a failed or non-200 response keeps
                                // the previous results.
                                recordsBeanlist.clear()
                                if (searchResultBean.getData()
                                        .getRecords().size > 0
                                ) {
                                    for (i in 0 until searchResultBean.getData()
                                        .getRecords().size) {
                                        // Each record gets itemType from its media, in order: 1
                                        // when it has no images and no videos, then 2 if it has
                                        // images, then 3 if it has videos. The later check wins,
                                        // so 2 images and 1 video end as 3.
                                        if(searchResultBean.getData().getRecords().get(i).images.size==0&&
                                            searchResultBean.getData().getRecords().get(i).videos.size==0)
                                        {
                                        searchResultBean.getData().getRecords()[i].itemType = 1
                                        }
                                        if(searchResultBean.getData().getRecords().get(i).images.size>0)
                                        {
                                            searchResultBean.getData().getRecords().get(i).itemType = 2
                                        }
                                        if(searchResultBean.getData().getRecords().get(i).videos.size>0)
                                        {
                                            searchResultBean.getData().getRecords().get(i).itemType = 3
                                        }
                                        println("--->postType="+searchResultBean.getData().getRecords().get(i).postType+(searchResultBean.getData().getRecords().get(i).postType==0))
                                        // Only postType 0 goes to the main list; for records typed
                                        // [0, 1, 0], two land here and one goes to the answers
                                        // below.
                                        if(searchResultBean.getData().getRecords().get(i).postType==0)
                                        {
                                            recordsBeanlist?.add(searchResultBean.getData().getRecords()[i])
                                        }
                                    }
                                }

                                // The recommendation title header shows only when at least one
                                // plain post was found.
                                if(recordsBeanlist.size>0)
                                {
                                    head_layout_searchrecommend.visibility=View.VISIBLE
                                }
                                else
                                {
                                    head_layout_searchrecommend.visibility=View.GONE
                                }
                                circleRecommendAdapter?.setList(recordsBeanlist)
                                // A second pass over the same response collects the postType 1
                                // records; records of any other postType appear in neither list.
                                offaqsBeanlist.clear()
                                if (searchResultBean.getData()
                                        .getRecords() != null && !searchResultBean.getData()
                                        .getRecords().isEmpty() &&
                                    searchResultBean.getData().getRecords().size > 0
                                ) {
                                    for (i in 0 until searchResultBean.getData()
                                        .getRecords().size) {
                                        if(searchResultBean.getData().getRecords().get(i).postType==1) {
                                            offaqsBeanlist.add(searchResultBean.getData().getRecords()[i])
                                        }
                                    }

                                }
                                if (offaqsBeanlist.size>0) {

                                // The same media rule is applied to the answers: 1 with no media,
                                // 2 with images, 3 with videos.
                                for(i in 0 until offaqsBeanlist.size)
                                    {
                                        if(offaqsBeanlist.get(i).images.size==0&&
                                            offaqsBeanlist.get(i).videos.size==0)
                                        {
                                            offaqsBeanlist.get(i)?.itemType = 1
                                        }
                                        if(offaqsBeanlist.get(i).images.size>0)
                                        {
                                            offaqsBeanlist.get(i)?.itemType = 2
                                        }
                                        if(offaqsBeanlist.get(i).videos.size>0)
                                        {
                                            offaqsBeanlist.get(i)?.itemType = 3
                                        }
                                    }
                                }
                               println("--->offaqsBeanlist.size="+offaqsBeanlist.size)
                                // A new AnswersAdapter wraps offaqsBeanlist on every response and
                                // replaces the previous one on answerry.
                                answersAdapter= AnswersAdapter(offaqsBeanlist)
                                answerry.adapter=answersAdapter
                                answersAdapter.notifyDataSetChanged()
                                // The footer shows only when there is at least one answer.
                                if(offaqsBeanlist.size>0)
                                {
                                    foot_layout_answer.visibility=View.VISIBLE
                                }
                                else
                                {
                                    foot_layout_answer.visibility=View.GONE
                                }
                                // The category query runs only after a code 200 post response.
                                queryCategoryPage()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }
    /**
     * Last step of the chain; it is also called alone after a follow from the user strip.
     */
    fun postsearchUser()
    {
        var searchRequest:SearchRequest=SearchRequest()
        var modelBean=SearchRequest.ModelBean()
        modelBean.setKeyword(mBinding.tvJumpSearch.getText().toString().trim().toString())
        searchRequest.setSize(size.toString())
        searchRequest.setCurrent(current.toString())
        searchRequest.setModel(modelBean)
        val circleApiStore = CircleApiStore()
        circleApiStore.postsearchUser(
            Gson().toJson(searchRequest).toRequestBody(
                "application/json;charset=utf-8".toMediaType()
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(data: ResponseBody) {
                    try {
                        var str = data.string()
                        // Logs the request and the raw response together.
                        println("--->postsearchUser:"+Gson().toJson(searchRequest)+",result="+str)
                        if (!TextUtils.isEmpty(str)) {
                            var searchResultBean =
                                Gson().fromJson(str, SearchResultBean1::class.java)
                            if (searchResultBean.getCode() == 200) {
                                // Cleared only on code 200; a null or empty records list leaves
                                // the strip empty.
                                userrecordsList.clear()
                                if (searchResultBean.getData()
                                        .getRecords() != null&&!searchResultBean.getData()
                                            .getRecords().isEmpty()  &&
                                    searchResultBean.getData().getRecords().size > 0
                                ) {
                                    for (i in 0 until searchResultBean.getData()
                                        .getRecords().size) {
                                        userrecordsList.add(searchResultBean.getData().getRecords()[i])
                                    }
                                }
                                // The strip is given the same list instance that its click handler
                                // indexes into.
                                searchUserApdater.setList(userrecordsList)
                                 if(userrecordsList.size>0)
                                 {
                                     head_search_record.visibility=View.VISIBLE
                                 }
                                else
                                 {
                                     head_search_record.visibility=View.GONE
                                 }
                                // The no-data text replaces the whole layout only when posts,
                                // answers, categories and users are all empty. If any one list has
                                // even a single entry, the normal layout shows.
                                if(offaqsBeanlist.size==0&&recordsBeanlist.size==0&&categoryTopicRecordList.size==0&&userrecordsList.size==0)
                                {
                                    mBinding.ly.visibility=View.GONE
                                   mBinding.tvNodata.visibility=View.VISIBLE
                                }
                                else
                                {
                                    mBinding.ly.visibility=View.VISIBLE
                                    mBinding.tvNodata.visibility=View.GONE
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Parse failures, including a missing data object, are printed and leave
                        // the views unchanged.
                        e.printStackTrace()
                    }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }
     /**
      * Declared here but assigned in initialize before any use.
      */
     lateinit var head_layout_category:View
    lateinit var tvMore:TextView
  /**
   * The set of permissions that tvMore requests together.
   */
  var listermissions = arrayOf(
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS,
    )
    // Opens recommendations only when every requested permission was granted
    var requestMultiplePermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // Keeps only the keys whose value is true, meaning the permissions that were granted.
        var per = it.filter {
            it.value
        }.mapNotNull {
            it.key
        }
        // Opens recommendations when the granted count equals the result count; for example, with
        // 2 requested and 1 granted, 1 differs from 2 and nothing opens.
        if (per.size == it.size) {
            startActivity(Intent(this,RecommendActivity::class.java))
        }
    }
}
