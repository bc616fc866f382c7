/*
 * Lists the users the account has invited. initialize sets the title and back button, attaches the
 * adapter to the RecyclerView and then asks InvitePresenter for the data. The presenter calls back
 * into updateInviteList, which fills the adapter and picks which layout to show.
 */
package com.valrarix.shengqi.mine.invite

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseMvpActivity
import com.valrarix.shengqi.databinding.ActivityMyInviteBinding
import com.valrarix.shengqi.mine.invite.bean.InviteListBean

class MyInviteActivity : BaseMvpActivity<ActivityMyInviteBinding, InvitePresenter>(), InviteContract.View {


    private val inviteAdapter: MyInviteListAdapter by lazy {
        MyInviteListAdapter()
    }

    /**
     * Built while the activity object is created, passing itself as the view that receives the
     * list.
     */
    private val presenter = InvitePresenter(this)
    override val mContext = this

    override fun getViewBinding(): ActivityMyInviteBinding = ActivityMyInviteBinding.inflate(layoutInflater)


    override fun getPresenter(): InvitePresenter {
        return presenter
    }


    /**
     * The list is set up before the request so that updateInviteList always finds the adapter
     * attached.
     */
    override fun initialize() {
        super.initialize()

        setTitleText(R.string.my_invite_list_detail)
        showBlackBackDefault()

        initInviteList()

        presenter.getInviteList()

    }



    private fun initInviteList() {
        mBinding.rvInvite.layoutManager = LinearLayoutManager(this)
        mBinding.rvInvite.setHasFixedSize(true)
        mBinding.rvInvite.adapter = inviteAdapter
        inviteAdapter.setEmptyView(R.layout.empty_item_view)

        // Refresh and load-more are both off, so the list is only fetched once, in initialize.
        mBinding.refreshLayout.setEnableRefresh(false)
        mBinding.refreshLayout.setEnableLoadMore(false)

        // The tvInvite button only closes the screen.
        mBinding.tvInvite.setOnClickListener {
            finish()
        }
    }


    override fun updateInviteList(inviteList: List<InviteListBean>) {
        inviteAdapter.setList(inviteList)

        // With 3 items the refresh layout shows and lyInvite hides. With 0 items the refresh
        // layout hides and lyInvite shows.
        if (inviteList.size > 0) {
            mBinding.refreshLayout.visibility = View.VISIBLE
            mBinding.lyInvite.visibility = View.GONE
        } else {
            mBinding.refreshLayout.visibility = View.GONE
            mBinding.lyInvite.visibility = View.VISIBLE
        }
    }


    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context, MyInviteActivity::class.java))
        }
    }

}
