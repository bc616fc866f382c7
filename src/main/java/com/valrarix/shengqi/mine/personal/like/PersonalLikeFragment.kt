/*
 * Shows the current user's liked community posts in a two-column staggered grid, with
 * pull-to-refresh and load-more. The fragment caches one PersonalLikePresenter, which fetches
 * pages and calls back refreshData, showNoMoreData and completeRefreshOrLoading. Tapping a card
 * opens a video player or a topic detail screen, passing the post's id and its JSON. Tapping the
 * like count posts a like request and removes the row if the server answers with code 200. A
 * "minerefresh" broadcast, registered in initialize and unregistered in onDestroyView, reloads
 * page 1.
 */
package com.valrarix.shengqi.mine.personal.like

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.PlayerViewListActivity
import com.valrarix.shengqi.base.BaseMvpFragment
import com.valrarix.shengqi.circle.CircleApiStore
import com.valrarix.shengqi.circle.TopicDetailActivity
import com.valrarix.shengqi.circle.bean.CommentsResultbean
import com.valrarix.shengqi.circle.bean.CommunityMessageBean
import com.valrarix.shengqi.circle.bean.LikeBean
import com.valrarix.shengqi.click
import com.valrarix.shengqi.databinding.FragmentPersonallikeBinding
import com.valrarix.shengqi.databinding.ItemPersonalChildEmptyBinding
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class PersonalLikeFragment :
    BaseMvpFragment<FragmentPersonallikeBinding, PersonalLikePresenter>(),
    PersonalLikeContract.View {

    /**
     * Built on first use and kept for the life of this fragment object.
     */
    private val likeAdapter by lazy { PersonalLikeAdapter() }

    //同一个presenter保存分页状态
    private var likePresenter: PersonalLikePresenter? = null

    companion object {
        fun newInstance(): PersonalLikeFragment {
            return PersonalLikeFragment()
        }
    }

    /**
     * Returns the hosting activity, which is null while the fragment is detached.
     */
    override val mContext: Activity? get() {
        return activity
    }

    override fun getPresenter(): PersonalLikePresenter {
        // Creates the presenter on the first call and returns that same instance afterwards. This
        // keeps curPage and hasNext across calls from the base class, the refresh listener and the
        // receiver.
        return likePresenter ?: PersonalLikePresenter(this).also { likePresenter = it }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPersonallikeBinding {
        return FragmentPersonallikeBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        super.initialize()
        val recyclerview = binding.recyclerview
        // Two columns, scrolling vertically.
        recyclerview.layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        recyclerview.adapter = likeAdapter
        // Pull-to-refresh is enabled only when the stored ISLOGIN flag is true; a missing key
        // counts as false.
        binding.smartrefreshlayout.setEnableRefresh(
            MMKV.defaultMMKV().getBoolean(
                Constact.ISLOGIN,
                false
            )
        )
        binding.ctlNodata.visibility = View.GONE
        // When the user is logged out, the whole refresh layout and its list are hidden. The
        // no-data container is hidden in every case.
        binding.smartrefreshlayout.visibility = if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) View.VISIBLE else View.GONE
        binding.tvActionEmpty.setOnClickListener {
            val intent = Intent(Constact.CIRCLEFRAGMENT)
            requireActivity().sendBroadcast(intent)
        }
        // The adapter shows this view whenever its data list is empty, for example after
        // refreshData clears it.
        likeAdapter.setEmptyView(getEmptyView())

        // Posts with a non-null, non-empty videos list open PlayerViewListActivity; all others
        // open TopicDetailActivity. Any exception here, such as a stale index, is printed and
        // swallowed.
        likeAdapter.setOnItemClickListener { adapter, view, i ->
            try {
                val intent = Intent()
                val bean = likeAdapter.data[i] as CommunityMessageBean
                intent.putExtra("id", bean.id.toString())
                intent.putExtra("json", Gson().toJson(bean))
                if (bean.videos != null && bean.videos.size > 0 && bean.videos.size > 0) {
                    intent.setClass(
                        requireActivity(),
                        PlayerViewListActivity::class.java
                    )
                }else{
                    intent.setClass(requireActivity(), TopicDetailActivity::class.java)
                }

                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The adapter routes clicks only for child ids registered here to the child-click listener
        // below.
        likeAdapter.addChildClickViewIds(R.id.tv_like_count,R.id.mPlay)
        likeAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if(view.id == R.id.tv_like_count){
                    like(position)
                }else if(view.id == R.id.mPlay){
                    try {
                        val intent = Intent()
                        val bean = likeAdapter.data[position] as CommunityMessageBean
                        intent.putExtra("id", bean.id.toString())
                        intent.putExtra("json", Gson().toJson(bean))
                        if (bean.videos != null && bean.videos.size > 0&& bean.videos.size > 0) {
                            intent.putExtra("ismine",true)
                            intent.setClass(
                                requireActivity(),
                                PlayerViewListActivity::class.java
                            )
                        }else{
                            intent.setClass(requireActivity(), TopicDetailActivity::class.java)
                        }
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        })

        //动态广播，收到后刷新列表
        val filter = IntentFilter()
        filter.addAction("minerefresh")
        // RECEIVER_EXPORTED lets broadcasts with this action from outside the app arrive too. Each
        // registration on the activity is paired with the unregister in onDestroyView.
        requireActivity().registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)

        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Clears the no-more-data state first; otherwise load-more would stay disabled
                // after a reload.
                refreshlayout.resetNoMoreData()
                getPresenter().getLastData()
            }

            override fun onLoadMore(refreshlayout: RefreshLayout) {
                // The presenter may answer with showNoMoreData instead of sending a request.
                getPresenter().getMoreData()
            }

        })
    }

    /**
     * Inflated against the RecyclerView for layout params but not attached; the adapter attaches
     * it. Its button sends the same CIRCLEFRAGMENT broadcast as the fragment's own button.
     */
    private fun getEmptyView(): View {
        val emptyView = ItemPersonalChildEmptyBinding.inflate(LayoutInflater.from(requireContext()),binding.recyclerview,false)
        emptyView.ivEmpty.visibility = View.VISIBLE
        emptyView.ivEmpty.setImageResource(R.drawable.ic_personal_like_empty)
        emptyView.tvEmptyContent.visibility = View.GONE
        emptyView.tvEmptyTip.text = "还没有喜欢的内容~"
        emptyView.tvActionEmpty.visibility = View.VISIBLE
        emptyView.tvActionEmpty.text = "去逛逛"
        emptyView.tvActionEmpty.click {
            val intent = Intent(Constact.CIRCLEFRAGMENT)
            requireActivity().sendBroadcast(intent)
        }
        return emptyView.root
    }

    /**
     * Starts the first page load through initData, which requests page 1.
     */
    override fun lazyInit() {
        super.lazyInit()
        getPresenter().initData()
    }


    /**
     * Ends the footer in a no-more state, which lasts until resetNoMoreData is called.
     */
    override fun showNoMoreData() {
        binding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * A refresh replaces the rows; an empty result clears the adapter, so the empty view shows. A
     * load-more appends, and an empty list adds nothing.
     */
    override fun refreshData(likeList: MutableList<CommunityMessageBean>, isRefresh: Boolean) {
        if (isRefresh) {
            if (likeList.isNullOrEmpty()) {
                likeAdapter.setList(null)
            } else {
                likeAdapter.setList(likeList)
            }
        } else {
            likeAdapter.addData(likeList)
        }
    }

    override fun completeRefreshOrLoading() {
        stopRefreshOrLoading(binding.smartrefreshlayout)
    }

    override fun onDestroyView() {
        // Unregisters before the base teardown, so the receiver cannot fire on a destroyed
        // binding.
        requireActivity().unregisterReceiver(receiver)
        super.onDestroyView()
    }


    /**
     * Any action other than "minerefresh", or a null intent, is ignored.
     */
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            when(intent?.action){
                "minerefresh"->{
                    binding.smartrefreshlayout.resetNoMoreData()
                    getPresenter().getLastData()
                }
            }
        }

    }

    /**
     * Builds a LikeBean with source type "0", the post id, the author id, action "1" and action
     * type "1", then sends it to addCommunityLike as a UTF-8 JSON body.
     */
    fun like(position:Int){
        val bean = likeAdapter.data[position] as CommunityMessageBean
        val bean1 = LikeBean()
        bean1.setSourceType("0")
        bean1.setSourceId(
            (likeAdapter.data[position] as CommunityMessageBean).id.toString())
        bean1.setAuthorUserId(
            (likeAdapter.data[position] as CommunityMessageBean).userId.toString())
        bean1.setAction("1")
        bean1.setActionType("1")
        val model = CircleApiStore()
        val data =   Gson().toJson(bean1)
        val body = data.toRequestBody("application/json;charset=utf-8".toMediaType())
        // The request runs on the IO scheduler, and results are delivered on the main thread,
        // where onNext can safely change the adapter.
        model.addCommunityLike(body).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<ResponseBody> {
                override fun onNext(t: ResponseBody) {
                    try {
                        // The response body can be read only once, so it is stored here for
                        // parsing.
                        val result = t.string()
                        println("--->addCommunityLike:$result")
                        if(!TextUtils.isEmpty(result)) {
                            val data = Gson().fromJson(result, CommentsResultbean::class.java)
                            // Only code 200 removes the row, at the position captured when the
                            // click happened; notifyDataSetChanged redraws the whole grid. Other
                            // codes and parse failures leave the list as it is.
                            if(data.code == 200){
                                likeAdapter.data.removeAt(position)
                                likeAdapter.notifyDataSetChanged()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onSubscribe(d: Disposable) {

                }

                // Network errors are ignored, so the row stays and no message is shown.
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })
    }
}
