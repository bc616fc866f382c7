/*
 * Shows the user's saved delivery addresses in a pull-to-refresh, paged list and lets the user
 * add, edit or delete entries. AddressListPresenter fetches pages and calls back into
 * getAddressList, showNoMoreData and completeRefreshOrLoading. DeleteAddressPresenter deletes by
 * id and calls showDeleteAddressSuccess. After a delete the activity posts an
 * AddressChangeActionEvent on EventBus and, being subscribed itself, reloads page one on the main
 * thread. It registers with EventBus in onCreate and unregisters in onDestroy.
 */
package com.valrarix.shengqi.mine.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.valrarix.common.utils.DensityUtils
import com.valrarix.shengqi.R
import com.valrarix.shengqi.base.BaseMvpActivity
import com.valrarix.shengqi.databinding.ActivityAddressListBinding
import com.valrarix.shengqi.mine.AddressAction
import com.valrarix.shengqi.mine.AddressChangeActionEvent
import com.valrarix.shengqi.mine.address.bean.AddressBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddressListActivity :
    BaseMvpActivity<ActivityAddressListBinding, AddressListPresenter>(),
    AddressListContract.View,
    DeleteAddressContract.View {
    private val addressAdapter by lazy { AddressListAdapter() }
    override val mContext: Activity = this
    /**
     * Created eagerly and handed to the base class through getPresenter; the delete presenter is
     * only built on the first delete tap.
     */
    private val presenter: AddressListPresenter = AddressListPresenter(this)
    override fun getPresenter() = presenter
    private val deletePresenter by lazy { DeleteAddressPresenter(this) }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AddressListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): ActivityAddressListBinding {
        return ActivityAddressListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isRegistered check keeps a second register call from throwing when this object is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setTitleText(R.string.my_address_list)
        showBlackBackDefault()
        // autoRefresh drives the first load through the onRefresh listener set in initialize, so
        // no direct presenter call is needed here.
        mBinding.refreshLayout.autoRefresh()
    }

    override fun initialize() {
        super.initialize()
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the no-more-data state left by showNoMoreData, so load-more works again
                // after a pull-to-refresh.
                refreshLayout.resetNoMoreData()
                presenter.getLastData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                presenter.getMoreData()
            }
        })

        mBinding.rvAddress.layoutManager = LinearLayoutManager(this)
        mBinding.rvAddress.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Only the first row gets a 5dp top gap; every row gets 16dp on each side and 8dp
                // below, so rows end up 8dp apart.
                val position = parent.getChildAdapterPosition(view)
                if (position == 0) {
                    outRect.top = DensityUtils.dp2px(this@AddressListActivity, 5f)
                } else {
                    outRect.top = 0
                }
                outRect.left = DensityUtils.dp2px(this@AddressListActivity, 16f)
                outRect.right = DensityUtils.dp2px(this@AddressListActivity, 16f)
                outRect.bottom = DensityUtils.dp2px(this@AddressListActivity, 8f)
            }
        })
        mBinding.rvAddress.adapter = addressAdapter
        // Child clicks only fire for the ids registered here, which the listener below switches
        // on.
        addressAdapter.addChildClickViewIds(R.id.tv_edit_address, R.id.tv_delete_address)
        addressAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.tv_edit_address -> {
                    //更换地址
                    InsertAddressActivity.start(this, true, addressAdapter.getItem(i))
                }

                R.id.tv_delete_address -> {
                    // The row is not removed locally; the list only changes once the delete
                    // succeeds and the posted event triggers a page-one reload.
                    deletePresenter.deleteAddress(addressAdapter.getItem(i).id)
                }
            }
        }

        mBinding.tvInsertAddress.setOnClickListener {
            //新增地址
            InsertAddressActivity.start(this, false, null)
        }
    }

    override fun getAddressList(addressList: List<AddressBean>, isRefresh: Boolean) {
        // An empty adapter always takes the list as it is; otherwise a refresh replaces the rows
        // and a load-more appends them, so page 2 adds its rows after those of page 1.
        if (addressAdapter.data.isEmpty()) {
            addressAdapter.setList(addressList)
        } else {
            if (isRefresh) {
                addressAdapter.setList(addressList)
            } else {
                addressAdapter.addData(addressList)
            }
        }
    }

    override fun getAddressListError() {
    }

    override fun showNoMoreData() {
        mBinding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    override fun completeRefreshOrLoading() {
        stopRefreshOrLoading(mBinding.refreshLayout)
    }

    override fun showDeleteAddressSuccess(msg: String) {
        toast(msg)
        EventBus.getDefault().post(AddressChangeActionEvent(AddressAction.DELETE))
    }

    /**
     * Any AddressChangeActionEvent reloads from page one, whatever its action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getAddressChangeAction(action: AddressChangeActionEvent) {
        presenter.getLastData()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
