/*
 * Shows one tab's list of fans or followed users with pull-to-refresh and load-more, and hands all
 * loading and follow actions to FansPresenter. The tab comes from the arguments that getInstance
 * sets, and both the adapter and the presenter use it once initialize calls initData. Rows
 * returned by the presenter build up in recordsBeanList and are given to the adapter. The fragment
 * listens on EventBus from initialize until onDestroyView, so a follow change made in the other
 * tab reloads this one.
 */
package com.valrarix.shengqi.mine.fans

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.shengqi.R
import com.valrarix.shengqi.activity.InfomsgActivity
import com.valrarix.shengqi.base.BaseMvpFragment
import com.valrarix.shengqi.databinding.FragmentFansBinding
import com.valrarix.shengqi.getColorRes
import com.valrarix.shengqi.mine.FollowEvent
import com.valrarix.shengqi.mine.fans.bean.FansListBean
import com.valrarix.shengqi.util.Constact

import com.lxj.xpopup.XPopup

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FansFragment : BaseMvpFragment<FragmentFansBinding, FansPresenter>(), FansContract.View {

    /**
     * Lazy, so tab, and with it the arguments, is read only when initFansView first uses the
     * adapter.
     */
    private val fansAdapter by lazy {
        FansAdapter(tab)
    }
    private val presenter = FansPresenter(this)
    override fun getPresenter(): FansPresenter = presenter

    /**
     * Valid only while the fragment is attached, since activity is cast to a non-null Activity.
     */
    override val mContext: Activity get() {
        return activity as Activity
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFansBinding {
        return FragmentFansBinding.inflate(inflater, container, false)
    }

    private val tab by lazy {
        // Falls back to FANS_TAB when the argument is missing or is not a SelectTab.
        return@lazy arguments?.getSerializable("selectTabIndex") as? MyFansAndFollowActivity.SelectTab ?: MyFansAndFollowActivity.SelectTab.FANS_TAB
    }
    override fun initialize() {
        super.initialize()
        // The check stops a repeated initialize from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initFansView()
        presenter.initData(tab)
    }

    private fun initFansView() = with(binding) {
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the no-more-data state set by showNoMoreData, so load-more works again
                // after page 1 is reloaded.
                refreshLayout.resetNoMoreData()
                presenter.getLastData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.getMoreData()
            }
        })

        rvFans.layoutManager = LinearLayoutManager(activity)
        rvFans.adapter = fansAdapter
        fansAdapter.setEmptyView(R.layout.empty_item_view)
        fansAdapter.addChildClickViewIds(R.id.tv_follow)
        // Only an already followed row asks for confirmation first; following goes straight
        // through. Both paths pass the current status so the presenter can choose between follow
        // and cancel.
        fansAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_follow) {
                val item = fansAdapter.getItem(position)
                val isFollowed = item.followStatus == 1
                if (isFollowed) {
                    showConfirmDialog(item.userId, isFollowed, position)
                } else {
                    presenter.follow(item.userId, isFollowed, position)
                }
            }
        }

        fansAdapter.setOnItemClickListener { _, _, position ->
            val item = fansAdapter.getItem(position)
            val intent = Intent(requireActivity(), InfomsgActivity::class.java)
            // The user id is sent as a string under Constact.USERID, with IS_CUR_USER set to
            // false.
            intent.putExtra(Constact.USERID, item.userId.toString())
            intent.putExtra("IS_CUR_USER", false)
            requireActivity().startActivity(intent)
        }
    }

    private fun showConfirmDialog(userId: Long, isFollow: Boolean, position: Int) {
        // The prompt asks about cancelling mutual following on the fans tab and about cancelling a
        // follow on the follow tab.
        val content = when(tab) {
            MyFansAndFollowActivity.SelectTab.FANS_TAB -> {
                "确定要取消与TA互粉么"
            }
            MyFansAndFollowActivity.SelectTab.FOLLOW_TAB -> {
                "确定要取消关注TA么"
            }
        }
        // Only a confirm listener is given, so the cancel button just closes the dialog.
        XPopup.Builder(requireContext()).asConfirm(
            null,
            content,
            getString(R.string.cancel),
            getString(R.string.sure),
            { presenter.follow(userId, isFollow, position) }, null, false, 0
        ).run {
            // The built popup's text views are restyled before show().
            contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
            contentTextView.setTextColor(requireContext().getColorRes(R.color.colorTextMain))
            confirmTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            confirmTextView.setTextColor(requireContext().getColorRes(R.color.colorTextSup))
            cancelTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
            cancelTextView.setTextColor(requireContext().getColorRes(R.color.colorMainTheme))
            show()
        }

    }

    /**
     * Holds every row loaded so far. A first page clears it, later pages append to it, and the
     * whole list goes back to the adapter each time; for example, page 1 with 10 rows followed by
     * page 2 with 10 rows leaves 20.
     */
    private val recordsBeanList = ArrayList<FansListBean>()
    override fun refreshFansOrFollowData(list: List<FansListBean>, isFirst: Boolean) {
        if (isFirst) {
            recordsBeanList.clear()
        }
        recordsBeanList.addAll(list)
        fansAdapter.setList(recordsBeanList)
    }

    override fun showNoMoreData() {
        binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun completeRefreshOrLoading() {
        stopRefreshOrLoading(binding.refreshLayout)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowChangeEvent(followEvent: FollowEvent) {
        // The presenter posts FollowEvent with its own tab after each change and already reloads
        // that tab. This fragment therefore reloads only when the event comes from the other tab.
        if (followEvent.tab != tab) {
            presenter.getLastData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters together with the view, so events stop arriving once the binding is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    companion object{
        /**
         * Creates the fragment with the tab stored under the same key that tab reads.
         */
        fun getInstance(tab: MyFansAndFollowActivity.SelectTab): FansFragment{
            val bundle = Bundle()
            bundle.putSerializable("selectTabIndex", tab)
            return FansFragment().apply {
                arguments = bundle
            }
        }
    }
}
