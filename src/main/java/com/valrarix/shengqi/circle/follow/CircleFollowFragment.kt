/*
 * Shows a feed of posts from followed authors, with a header row of hot users not yet followed
 * above it; the header is visible only while the feed is empty. initialize builds the share and
 * comments dialogs, then initview wires the adapters, click handlers, refresh paging and a
 * broadcast receiver, and loads both lists at once when the MMKV login flag is set. Each request
 * goes through CircleApiStore and returns a raw JSON body that Gson parses on the main thread.
 * Each success handler edits recordsList or recordsBeanlist in place, then asks the matching
 * adapter to redraw. Like, follow, comment and share actions need the login flag; otherwise they
 * open LoginActivity and finish the host activity.
 */
package com.valrarix.shengqi.circle.follow

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.PlayerViewListActivity
import com.valrarix.shengqi.base.BaseFragment
import com.valrarix.shengqi.base.OnDialogStopListener
import com.valrarix.shengqi.category.bean.AliveUserFollowbean
import com.valrarix.shengqi.circle.AttentionAdapter
import com.valrarix.shengqi.circle.CircleApiStore
import com.valrarix.shengqi.circle.CircleRecommendAdapter
import com.valrarix.shengqi.circle.RecommendActivity
import com.valrarix.shengqi.circle.TopicDetailActivity
import com.valrarix.shengqi.circle.bean.CommentsResultbean
import com.valrarix.shengqi.circle.bean.FollowHotuserRecord
import com.valrarix.shengqi.circle.bean.FollowHotuserbean
import com.valrarix.shengqi.circle.bean.LikeBean
import com.valrarix.shengqi.circle.bean.TopicBean
import com.valrarix.shengqi.circle.bean.TopicRecord
import com.valrarix.shengqi.circle.bean.UserFollowfollowbean
import com.valrarix.shengqi.databinding.FragmentFollowcircleBinding
import com.valrarix.shengqi.dialog.AllCommentsDialog
import com.valrarix.shengqi.dialog.ShareDialog
import com.valrarix.shengqi.login.LoginActivity
import com.valrarix.shengqi.net.exception.ApiException
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class CircleFollowFragment : BaseFragment<com.valrarix.shengqi.databinding.FragmentFollowcircleBinding>(){
    companion object{
        /**
         * Each read of instance runs the getter and builds a new fragment, so two reads never
         * return the same object.
         */
        val instance:CircleFollowFragment
            get() = CircleFollowFragment()
    }
    /**
     * Drives the horizontal hot-user row inside the header view; its item-click handler indexes
     * recordsList by position, so the adapter contents and recordsList must stay in step.
     */
    lateinit var attentionAdapter: AttentionAdapter
    /**
     * Adapter for the main feed, built over recordsBeanlist; the child-click positions it reports
     * are used directly as indexes into that list.
     */
    lateinit var circleRecommendAdapter: CircleRecommendAdapter
    /**
     * Header inflated in initview and attached to the feed adapter; listOfFollow shows it only
     * when the feed holds no posts.
     */
    lateinit var fragment_followcircle_head:View
    lateinit var recyclerview:RecyclerView
    lateinit var tv_more:TextView
    /**
     * Reset to 1 on refresh and incremented on load-more; the feed request itself is paged by
     * listOfFollowcurrent.
     */
    var current=1
    /**
     * 1-based feed page sent to getFollowCommunityMessageList; load-more advances it and
     * listOfFollow steps it back when that page fails.
     */
    var listOfFollowcurrent=1
    /**
     * Hot users from getdata, holding only those with isFollow 0; each getdata response clears and
     * refills it.
     */
    var recordsList=ArrayList<FollowHotuserRecord>()
    /**
     * Feed posts from all loaded pages in load order; refresh clears it and each successful page
     * is appended.
     */
    var recordsBeanlist=ArrayList<TopicRecord>()
    /**
     * Guards the like buttons: set when a like request starts and cleared CLICK_INTERVAL ms after
     * the tap.
     */
    private var isClicking = false
    /**
     * Guards the follow button in the feed: set when a follow request starts and cleared by that
     * request's onNext or onError.
     */
    var isFollowClick = false
    private val CLICK_INTERVAL = 3000L // 3秒间隔

    /**
     * One comments dialog serves every post; tv_comment sets the post id on it before each show.
     */
    lateinit var allcommentsdialog: AllCommentsDialog


    /**
     * The dialogs are created before initview runs, because the listeners wired there call into
     * them.
     */
    override fun initialize() {
        super.initialize()

        shareDialog= ShareDialog(requireActivity() as AppCompatActivity)
        allcommentsdialog= AllCommentsDialog(requireActivity() as Activity)
        initview()
    }
    /**
     * Requests page 1 of hot users with 10 per page and rebuilds recordsList from the reply,
     * keeping only users whose isFollow is 0. For example, 10 returned users with 3 already
     * followed leave 7 in the header row.
     */
    fun getdata() {
        var map=HashMap<String,String>()
        map["size"]="10"
        map["current"]="1"
        CircleApiStore().postHotUserpage(
            Gson().toJson(map).toRequestBody("application/json;charset=utf-8".toMediaType())

        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: ResponseBody) {
                    try {
                        // string() consumes the body, so it is read once here and the text is
                        // reused for logging and parsing.
                        val result = t.string()
                        println("--->postHotUserpage.size:${result}")
                        // Clearing first makes each response replace the list instead of adding to
                        // it.
                        recordsList.clear()
                        val hotuserbean=Gson().fromJson(result, FollowHotuserbean::class.java)
                        // Only a 200 code pushes the filtered list to the adapter.
                        if(hotuserbean.code==200){
                            if (hotuserbean.data.records!=null && hotuserbean.data.records.isNotEmpty()
                                && hotuserbean.data.records.size>0){
                                for(i in 0 until hotuserbean.data.records.size){
                                    // Users already followed are skipped, so the row shows only
                                    // people not yet followed.
                                    if(hotuserbean.data.records[i].isFollow==0){
                                        recordsList.add(hotuserbean.data.records[i])
                                    }

                                }
                            }
                            println("--->postHotUserpage.size:${recordsList.size}")
                            attentionAdapter.setList(recordsList)
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        println("--->postHotUserpage.size:${e.message}")
                    }
                }
                // Network failures are only logged, and the row keeps whatever it last showed.
                override fun onError(e: Throwable) {
                    println("--->postHotUserpage.onError:${e.message}${e is ApiException}")
                }
                override fun onComplete() {}
            })
    }
    lateinit var shareDialog: ShareDialog

    /**
     * Wires both lists and all their listeners. The login check decides whether data loads now or
     * only the login button is armed. The header is inflated before it is added to
     * circleRecommendAdapter. The receiver registered here is removed in onDestroyView.
     */
    private fun initview() {
        attentionAdapter= AttentionAdapter()
        allcommentsdialog= AllCommentsDialog(requireActivity())
        // Inflated with a null parent because the feed adapter attaches it as a header, not as
        // part of this fragment's layout.
        fragment_followcircle_head = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_followcircle_head, null)
        recyclerview = fragment_followcircle_head.findViewById(R.id.recyclerview)
        tv_more = fragment_followcircle_head.findViewById(R.id.tv_more)
        // Horizontal layout, so the hot users scroll sideways inside the header.
        recyclerview.layoutManager= LinearLayoutManager(requireContext(),RecyclerView.HORIZONTAL,false)
        recyclerview.adapter=attentionAdapter
        // Both dialog lifecycle callbacks are empty, so opening and closing the comments dialog
        // changes nothing here.
        allcommentsdialog.setDialogStopListener(object :OnDialogStopListener{
            override fun OnDialogStop() {

            }

            override fun show() {

            }

        })
        // Each refresh callback walks recordsBeanlist and sets commentNum to the reported length
        // on every post whose id matches the id the dialog reports.
        allcommentsdialog.setrefresh(object :AllCommentsDialog.Refresh{
            override fun commentLength(id: String, length: Int) {
                try {
                    for(j in 0 until recordsBeanlist.size){
                        if(recordsBeanlist[j].id.equals(id)){
                            recordsBeanlist[j].commentNum=length
                            attentionAdapter.notifyItemChanged(j)

                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        })
        // This callback also logs the matching index and redraws the whole feed with
        // notifyDataSetChanged.
        allcommentsdialog.setrefresh(object :AllCommentsDialog.Refresh{
            override fun commentLength(id: String, length: Int) {
                try {
                    for(j in 0 until recordsBeanlist.size){
                        if(recordsBeanlist[j].id.equals(id)){
                            Log.v("--->circleRecommendAdapter", "index1=${j}")
                            recordsBeanlist[j].commentNum=length
                            circleRecommendAdapter.notifyDataSetChanged()
                        }
                    }
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        })
        // With the login flag set, hot users and page 1 of the feed load at once; otherwise only
        // the login button gets a handler and nothing is fetched.
        if(MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN,false)){
            getdata()
            listOfFollow()
        }else{
            binding.tvLogin.setOnClickListener {
                startActivity(Intent(requireActivity(),LoginActivity::class.java))
                requireActivity().finish()
            }
        }
        // tv_more first asks for contact permissions; RecommendActivity opens only if all of them
        // are granted, in the launcher callback set up in init.
        tv_more.setOnClickListener {
            clickmore()
        }

        // Vertical list for the feed; the header is added after the adapter is set, then hidden
        // until listOfFollow finds the feed empty.
        binding.followrecyclerview.layoutManager= LinearLayoutManager(requireContext())
        circleRecommendAdapter= CircleRecommendAdapter(recordsBeanlist)
        binding?.followrecyclerview?.setAdapter(circleRecommendAdapter)
        circleRecommendAdapter.addHeaderView(fragment_followcircle_head)
        fragment_followcircle_head.visibility=View.GONE
        val intentFilter= IntentFilter()
        intentFilter.addAction("viewpageraction")
        // Registered on the activity rather than the fragment, so onDestroyView unregisters it
        // through the activity as well.
        requireActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_EXPORTED)
        // Tapping a hot user sends a follow with type 5; taps on users whose isFollow is not 0 do
        // nothing. On success isFollow goes from 0 to 1, then after 1000 ms to 2, and each step is
        // sent to the adapter. A tap on an unfollowed user therefore shows state 1 for about a
        // second, then state 2.
        attentionAdapter.setOnItem(object :AttentionAdapter.OnItem{
            override fun OnITtemClister(position: Int, view: View) {
                // Captured before the request, so the callback updates this same record object
                // even if recordsList is refilled in the meantime.
                val b=recordsList[position]

                if(  b.isFollow==0){
                    val data =UserFollowfollowbean(followUserId=b.userId, type = "5")//切换关注取消
                    CircleApiStore().postaliveUserFollowfollow(
                        Gson().toJson(data).toRequestBody("application/json;charset=utf-8".toMediaType())

                    ).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<ResponseBody> {
                            override fun onSubscribe(d: Disposable) {}
                            override fun onNext(t: ResponseBody) {
                                val result = t.string()
                                val bean=Gson().fromJson(result, AliveUserFollowbean::class.java)
                                if(bean.code==200){
                                    if(recordsList[position].isFollow==0){
                                        b.isFollow=1
                                    }else{
                                        b.isFollow=0
                                    }
                                    attentionAdapter.setList(recordsList)
                                    binding.followrecyclerview.postDelayed(object :Runnable{
                                        override fun run() {
                                            b.isFollow=2
                                            attentionAdapter.setList(recordsList)
                                        }
                                    },1000)
                                }
                            }
                            // Errors are ignored and isFollow stays 0, so the user can tap again.
                            override fun onError(e: Throwable) { }
                            override fun onComplete() {}
                        })
                }
            }
        })
        // Only views with these ids deliver child clicks to the listener set below.
        circleRecommendAdapter.addChildClickViewIds(R.id.tv_share,R.id.tv_comment,R.id.tv_follow,R.id.tv_like,R.id.iv_like)
        // Opens the tapped post: itemType 1 or 2 goes to TopicDetailActivity and 3 to
        // PlayerViewListActivity, passing the id and the whole record serialised as JSON.
        circleRecommendAdapter.setOnItemClickListener { _, view, i ->
            try {
                var intent = Intent()
                var  bean=circleRecommendAdapter.data[i] as TopicRecord
                intent.putExtra("id",bean.id)
                intent.putExtra("json",Gson().toJson(bean))
                if(bean.itemType==2|| bean.itemType==1){
                    intent.setClass(requireActivity(), TopicDetailActivity::class.java)
                }
                if(bean.itemType==3){
                    intent.setClass(requireActivity(), PlayerViewListActivity::class.java)
                }
                startActivity(intent)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        // Each branch reads the post by position from recordsBeanlist; the outer try catches index
        // or cast errors and only logs them.
        circleRecommendAdapter.setOnItemChildClickListener { _, view, position ->
                try {
                    when(view.id){
                        // Sends a like or unlike based on the current isLike, and flips the local
                        // state only after a 200 response.
                        R.id.iv_like, R.id.tv_like->{
                            if(MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN,false)){
                                // While isClicking is set, further like taps are dropped.
                                if( !isClicking) {
                                    isClicking = true
                                    var b=recordsBeanlist[position]
                                    var likebean= LikeBean()
                                    likebean.sourceType="0"//0动态 1评论 2回复
                                    likebean.sourceId = b.id
                                    likebean. authorUserId = b.userId
                                    // isLike 1 means the post is already liked, so action 1
                                    // removes the like; any other value sends action 0 to add one.
                                    if(b.isLike==1){
                                        likebean. action ="1"// 0 点赞  1 取消点赞
                                    }else{
                                        likebean. action ="0"// 0 点赞  1 取消点赞
                                    }
                                    likebean. actionType ="1"
                                    println("--->CircleApiStore().addCommunityLike:${Gson().toJson(likebean)},isLike=${b.isLike}")
                                    CircleApiStore().addCommunityLike(
                                        Gson().toJson(likebean).toRequestBody("application/json".toMediaType())

                                    ).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(object : Observer<ResponseBody> {
                                            override fun onSubscribe(d: Disposable) {}
                                            override fun onNext(t: ResponseBody) {
                                                try {
                                                    val result = t.string()
                                                    if(!TextUtils.isEmpty(result)){
                                                        println("--->addCommunityLike:1${result}")
                                                        var bean=Gson().fromJson(result, CommentsResultbean::class.java)
                                                        if(bean.code==200){
                                                            // The counter is adjusted locally instead of
                                                            // reloading the post. For example, isLike 1 with
                                                            // likeNum 7 becomes isLike 0 with likeNum 6.
                                                            if(b.isLike==1){
                                                                b.isLike=0
                                                                b.likeNum=b.likeNum-1
                                                            }else{
                                                                b.isLike=1
                                                                b.likeNum=b.likeNum+1
                                                            }
                                                        }
                                                        // Runs for any non-empty body, whatever its code, so
                                                        // the feed is redrawn either way.
                                                        circleRecommendAdapter.notifyDataSetChanged()
                                                    }
                                                } catch (e: java.lang.Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                            override fun onError(e: Throwable) { }
                                            override fun onComplete() {}
                                        })
                                    // The guard is released by a timer 3000 ms after the tap,
                                    // independent of when the response arrives.
                                    binding?.smartrefreshlayout?.postDelayed({ isClicking = false }, CLICK_INTERVAL)
                                }

                            }else{
                                // Writes recommend=1 to MMKV before opening login; every
                                // logged-out branch in this listener writes the same value.
                                MMKV.defaultMMKV().putString("recommend","1")
                                startActivity(Intent(requireActivity(), LoginActivity::class.java))
                                requireActivity().finish()
                            }
                        }
                        R.id.tv_comment->{
                            if(MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN,false)){
                                // The dialog gets the post id before show, and its refresh
                                // callback later reports comment counts against that id.
                                allcommentsdialog.setid(recordsBeanlist[position].id)
                                Log.v("--->circleRecommendAdapter", "position1=${position}")
                                allcommentsdialog.show()
                            }else{
                                MMKV.defaultMMKV().putString("recommend","1")
                                startActivity(Intent(requireActivity(), LoginActivity::class.java))
                                requireActivity().finish()
                            }
                        }
                        R.id.tv_share->{
                            if(MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN,false)){
                                println("--->userId:${recordsBeanlist[position].userId},id=${recordsBeanlist[position].id},content=${recordsBeanlist[position].content}")
                                shareDialog.setUserId(recordsBeanlist[position].userId)
                                shareDialog.setId(recordsBeanlist[position].id)
                                shareDialog.setTitle(recordsBeanlist[position].content)
                                shareDialog.setdescription(recordsBeanlist[position].content)
                                // Share type starts at 0 and becomes 1 when the post has any video
                                // or image, so a text-only post is shared with 0.
                                shareDialog.setshare("0")
                                if(recordsBeanlist[position].videos!=null &&  recordsBeanlist[position].videos.isNotEmpty() && recordsBeanlist[position].videos.size>0){
                                    shareDialog.setshare("1")
                                }
                                if(recordsBeanlist[position].images!=null && recordsBeanlist[position].images.isNotEmpty() && recordsBeanlist[position].images.size>0){
                                    shareDialog.setshare("1")
                                }
                                shareDialog.show()
                            }else{
                                MMKV.defaultMMKV().putString("recommend","1")
                                startActivity(Intent(requireActivity(), LoginActivity::class.java))
                                requireActivity().finish()
                            }
                        }
                        R.id.tv_follow->{
                            if(MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN,false)){
                                // isFollowClick drops repeated follow taps until the current
                                // request finishes.
                                if(!isFollowClick){
                                    isFollowClick = true
                                    var b=recordsBeanlist[position]

                                    var data= HashMap<String,String>()
                                    data["followUserId"]=b.userId
                                    // The type depends on the current isFollow. After success,
                                    // the loop below switches the follow state.
                                    if(b.isFollow==0){
                                        data["type"]="5"//切换关注取消
                                    }else{
                                        data["type"]="6"//切换关注取消
                                    }
                                    CircleApiStore().postaliveUserFollowfollow(
                                        Gson().toJson(data).toRequestBody("application/json;charset=utf-8".toMediaType())

                                    ).subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(object : Observer<ResponseBody> {
                                            override fun onSubscribe(d: Disposable) {}
                                            override fun onNext(t: ResponseBody) {
                                                // Any response clears isFollowClick so later follow
                                                // taps in the feed are accepted again.
                                                isFollowClick = false
                                                val result = t.string()
                                                var bean=Gson().fromJson(result, AliveUserFollowbean::class.java)
                                                if(bean.code==200){
                                                    // Every loaded post by the same author gets the new
                                                    // follow state, not just the one tapped.
                                                    val newFollow = if(data["type"]=="5") 1 else 0
                                                    for(i in 0 until recordsBeanlist.size){
                                                        if(recordsBeanlist[i].userId.equals(b.userId)){
                                                            recordsBeanlist[i].isFollow=newFollow
                                                        }
                                                    }

                                                    circleRecommendAdapter.notifyDataSetChanged()
                                                }
                                            }
                                            override fun onError(e: Throwable) { isFollowClick = false }
                                            override fun onComplete() {}
                                        })
                                }


                            }else{
                                MMKV.defaultMMKV().putString("recommend","1")
                                startActivity(Intent(requireActivity(), LoginActivity::class.java))
                                requireActivity().finish()
                            }
                        }
                        // Same navigation as a row tap: itemType 1 or 2 opens TopicDetailActivity
                        // and 3 opens PlayerViewListActivity.
                        R.id.ctl_image->{
                            try {
                                var intent = Intent()


                                var  bean=circleRecommendAdapter.data[position] as TopicRecord

                                println("--->json1${Gson().toJson(bean)}")
                                intent.putExtra("id",bean.id)
                                intent.putExtra("json",Gson().toJson(bean))
                                if(bean.itemType==2|| bean.itemType==1){
                                    intent.setClass(requireActivity(), TopicDetailActivity::class.java)
                                }
                                if(bean.itemType==3){
                                    intent.setClass(requireActivity(), PlayerViewListActivity::class.java)
                                }
                                startActivity(intent)
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        }
                    }

                }catch (e:Exception){
                    e.printStackTrace()
                    println("--->userId:message=${e.message},localizedMessage=${e.localizedMessage}")
                }
        }
        // Both handlers wait 1000 ms before stopping the animations and starting the load, so the
        // spinner shows for at least that long.
        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            // Refresh empties the feed, restarts at page 1 and reloads hot users too, so the
            // header row reflects new follows.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                current = 1
                binding.smartrefreshlayout.postDelayed({
                    binding.smartrefreshlayout.finishRefresh()
                    binding.smartrefreshlayout.finishLoadMore()
                    listOfFollowcurrent = 1
                    recordsBeanlist.clear()
                    circleRecommendAdapter.notifyDataSetChanged()
                    listOfFollow()
                    getdata()
                },1000)
            }

            // Load-more advances only the feed page; the hot-user header is not reloaded.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                current++
                binding.smartrefreshlayout.postDelayed({
                    binding.smartrefreshlayout.finishRefresh()
                    binding.smartrefreshlayout.finishLoadMore()
                    listOfFollowcurrent++
                    listOfFollow()
                },1000)
            }
        })


    }
    /**
     * Assigned in init, so it exists before initview registers it.
     */
    var receiver: BroadcastReceiver
    var listermissions=arrayOf("android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS")
    /**
     * Registered in the constructor because AndroidX requires activity-result launchers to be
     * registered before the fragment is started.
     */
    var requestMultiplePermissions: ActivityResultLauncher<Array<String>>
    private fun clickmore() {
        // Asks for both contact permissions in one request; the result map goes to the callback
        // set up in init.
        requestMultiplePermissions.launch(listermissions)
    }
    init {
        // The callback gets a map from each permission to its granted flag. For example, READ
        // granted and WRITE denied gives 1 granted out of 2, so nothing opens.
        requestMultiplePermissions=registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()){
                result ->
            // open the recommend page only when every requested permission was granted
            if(result.filter { it.value }.keys.toMutableList().size==result.size){
                val intent=Intent(requireActivity(),RecommendActivity::class.java)
                requireActivity().startActivity(intent)
            }
        }
        // On the viewpageraction broadcast, shows either the feed or the login panel, based only
        // on the MMKV login flag.
        receiver=object :BroadcastReceiver(){
            override fun onReceive(context: Context?, intent: Intent?) {
                when(intent?.action){
                    "viewpageraction"-> {
                        intent?.getIntExtra("viewpageraction",0)
                        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN,false)){
                            binding.smartrefreshlayout.visibility= View.VISIBLE
                            binding.lyLogin.visibility= View.GONE
                        }else{
                            binding.smartrefreshlayout.visibility= View.GONE
                            binding.lyLogin.visibility= View.VISIBLE

                        }
                    }
                }
                }

        }
    }
    /**
     * Fetches one page of 20 feed posts at listOfFollowcurrent, tags each post with an itemType
     * from its media and appends it to recordsBeanlist. requestedPage is captured first, so a
     * failure rolls the counter back only if no later call has moved it. For example, a failed
     * page 3 sets the counter back to 2, and the next load-more asks for page 3 again.
     */
    fun listOfFollow() {
        var map=HashMap<String,String>()
        map["size"]="20"
        val requestedPage = listOfFollowcurrent
        map["current"]=listOfFollowcurrent.toString()
        println("--->getFollowCommunityMessageList:${Gson().toJson(map)}")
        CircleApiStore().getFollowCommunityMessageList(
            Gson().toJson(map).toRequestBody("application/json;charset=utf-8".toMediaType())

        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: ResponseBody) {
                    try {
                        var result = t.string()
                        println("--->getRecommend1:${result}")
                        var bean=Gson().fromJson(result, TopicBean::class.java)
                        if(bean.code==200){
                            if(bean.data.records.size>0){
                                for(i in 0 until bean.data.records.size){
                                    // Order matters here: videos are checked last, so a post with
                                    // images and videos gets 3, one with only images gets 2, and
                                    // one with neither gets 1.
                                    if(bean.data.records[i].images.size == 0 && bean.data.records[i].videos.size == 0){
                                        bean.data.records[i].itemType=1
                                    }
                                    if(bean.data.records[i].images.size > 0){
                                        bean.data.records[i].itemType=2
                                    }
                                    if(bean.data.records[i].videos.size > 0){
                                        bean.data.records[i].itemType=3
                                    }
                                }
                                // Pages are appended, so the list keeps growing until refresh
                                // clears it.
                                recordsBeanlist.addAll(bean.data.records)
                                circleRecommendAdapter.setList(recordsBeanlist)
                            }
                            // The hot-user header appears only when no posts have loaded at all.
                            if(recordsBeanlist.size>0){
                                fragment_followcircle_head.visibility=View.GONE
                            }else{
                                fragment_followcircle_head.visibility=View.VISIBLE
                            }
                        } else if (listOfFollowcurrent == requestedPage && requestedPage > 1) {
                            listOfFollowcurrent = requestedPage - 1
                        }
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                // Same rollback on a network error; the requestedPage check keeps an older request
                // from moving a newer counter.
                override fun onError(e: Throwable) {
                    if (listOfFollowcurrent == requestedPage && requestedPage > 1) {
                        listOfFollowcurrent = requestedPage - 1
                    }
                }
                override fun onComplete() {}
            })
    }
    /**
     * The receiver was registered on the activity, so it is removed there; the
     * IllegalArgumentException thrown for a receiver that is not registered is caught and logged.
     */
    override fun onDestroyView() {
        try {
            activity?.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }
override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFollowcircleBinding {
       // attachToParent is false because the fragment framework adds the returned root view to the
       // container itself.
       return FragmentFollowcircleBinding.inflate(inflater,container,false)
    }

}
