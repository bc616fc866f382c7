/*
 * Shows one user's questions and answers as a list with pull-to-refresh and load-more, and opens a
 * detail screen when a row is tapped. The user id, and whether that user is the current user, come
 * from the fragment arguments that newInstance sets. The first load happens in lazyInit. After
 * that, pulling down asks the presenter for page one and scrolling to the end asks for the next
 * page. The presenter reports back through refreshData, showNoMoreData and
 * completeRefreshOrLoading. The login flag in MMKV decides whether the list area is shown and
 * whether pull-to-refresh is enabled.
 */
package com.valrarix.shengqi.mine.personal.ask

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseMvpFragment
import com.valrarix.shengqi.circle.QuestiondetailsActivity
import com.valrarix.shengqi.circle.bean.CommunityMessageBean
import com.valrarix.shengqi.click
import com.valrarix.shengqi.databinding.FragmentPersonalChildBinding
import com.valrarix.shengqi.databinding.ItemPersonalChildEmptyBinding
import com.valrarix.shengqi.util.Constact
import com.valrarix.shengqi.widget.divider.ListDividerItemDecoration
import com.tencent.mmkv.MMKV

/**
 * 个人主页-我的问答
 */
class PersonalAskFragment : BaseMvpFragment<FragmentPersonalChildBinding, PersonalAskPresenter>(),
        PersonalAskContract.View {

    companion object {
        private const val KEY_USER_ID = "USER_ID"
        private const val KEY_IS_CUR_USER = "IS_CUR_USER"

        fun newInstance(userId: Long, isCurUser: Boolean): PersonalAskFragment {
            return PersonalAskFragment().apply {
                val args = Bundle()
                args.putLong(KEY_USER_ID, userId)
                args.putBoolean(KEY_IS_CUR_USER, isCurUser)
                arguments = args
            }
        }
    }

    /**
     * Defaults to 0 when no arguments were set, for example when the fragment was built without
     * newInstance.
     */
    private val userId: Long by lazy { arguments?.getLong(KEY_USER_ID, 0L) ?: 0L }
    /**
     * Defaults to true when no arguments were set, so the empty view then shows its action button.
     */
    private val isCurUser: Boolean by lazy { arguments?.getBoolean(KEY_IS_CUR_USER, true) ?: true }
    private val askAdapter: PersonalAskAdapter by lazy { PersonalAskAdapter() }

    override fun getViewBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentPersonalChildBinding =
            FragmentPersonalChildBinding.inflate(inflater, container, false)

    override val mContext: Activity?
        get() = activity

    override fun getPresenter(): PersonalAskPresenter
        = PersonalAskPresenter(this)

    override fun initialize() {
        super.initialize()

        // When logged out, both the list area and the no-data view are hidden.
        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
            binding.smartrefreshlayout.visibility = View.VISIBLE
        } else {
            binding.smartrefreshlayout.visibility = View.GONE
            binding.ctlNodata.visibility = View.GONE

        }
        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = askAdapter
            addItemDecoration(ListDividerItemDecoration(requireContext(), 16f, 16f))
        }
        // The adapter shows this view whenever its list is empty, such as after a refresh returns
        // no records.
        askAdapter.setEmptyView(getEmptyView())

        askAdapter.setOnItemClickListener { adapter, view, position ->
            var intent = Intent(requireActivity(), QuestiondetailsActivity::class.java)
            // The tapped item is passed to the detail screen as a JSON string under the
            // recordsBean extra.
            intent.putExtra("recordsBean", Gson().toJson(askAdapter.data.get(position)));
            requireActivity().startActivity(intent)

        }

        if (MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
            binding.smartrefreshlayout.setEnableRefresh(true)//是否启用下拉刷新功能
        } else {
            binding.smartrefreshlayout.setEnableRefresh(false)//是否启用下拉刷新功能

        }

        binding.smartrefreshlayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the no-more-data state left by showNoMoreData, so load-more works again
                // after a refresh.
                refreshLayout.resetNoMoreData()
                getPresenter().getLastData(userId, isCurUser)//启动刷新加载
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getPresenter().getMoreData(userId, isCurUser)
            }

        })
    }

    private fun getEmptyView(): View {
        ItemPersonalChildEmptyBinding.inflate(
                LayoutInflater.from(requireContext()), binding.recyclerview, false
        ).let {
            it.ivEmpty.visibility = View.VISIBLE
            it.ivEmpty.setImageResource(R.drawable.ic_personal_ask_empty)
            it.tvEmptyContent.visibility = View.GONE
            it.tvEmptyTip.text = "还没有提问或回答~"
            // Only the current user gets the button. Tapping it sends a broadcast with the
            // ANSWERSFRAGMENT action instead of opening a screen directly.
            it.tvActionEmpty.visibility = if (isCurUser) View.VISIBLE else View.GONE
            it.tvActionEmpty.text = "去逛逛"

            it.tvActionEmpty.click {
                val intent = Intent(Constact.ANSWERSFRAGMENT);
                requireActivity().sendBroadcast(intent);
            }
            return it.root
        }
    }

    override fun lazyInit() {
        super.lazyInit()
        // Loads page one the first time the fragment is lazily initialised.
        getPresenter().getLastData(userId, isCurUser)
    }

    override fun showNoMoreData() {
        binding.smartrefreshlayout.finishLoadMoreWithNoMoreData()
    }

    override fun refreshData(askList: MutableList<CommunityMessageBean>, isRefresh: Boolean) {
        if (isRefresh) {// 刷新
            if (askList.isEmpty()) {
                // An empty refresh clears the adapter, so its empty view appears.
                askAdapter.setList(null)
            } else {
                askAdapter.setList(askList)
            }
        } else {// 加载
            // Later pages are appended after the rows already shown.
            askAdapter.addData(askList)
        }
    }

    /**
     * 完成加载或停止刷新
     */
    override fun completeRefreshOrLoading() {
        stopRefreshOrLoading(binding.smartrefreshlayout)
    }
}
