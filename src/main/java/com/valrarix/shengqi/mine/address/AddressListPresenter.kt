/*
 * Loads the address list in pages of 30 and tracks the paging state for the list screen.
 * getLastData restarts at page one. getMoreData asks for the page after the last loaded one, or
 * tells the view there is no more data. Results reach the view with a flag that is true only for
 * page one.
 */
package com.valrarix.shengqi.mine.address

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.mine.address.bean.AddressBean
import com.valrarix.shengqi.net.subscribe.RefreshLoadMoreSubscriber

class AddressListPresenter(private val view: AddressListContract.View) : BasePresenter(),
    AddressListContract.Presenter {
    private var curPage = 1
    var pages: Int = 0
    var hasNext = true
    private val model by lazy { AddressApiStore() }

    /**
     * The curPage parameter shadows the field, and the field is only overwritten in onNext. A
     * failed request therefore leaves the last loaded page in place, so a failed page 3 is
     * requested again as page 3.
     */
    private fun getAddressList(curPage: Int) {
        val observable = model.getAddressList(curPage, 30)
        subs(
            observable,
            object : RefreshLoadMoreSubscriber<BasePageResult<AddressBean>, AddressListContract.View>(
                view
            ) {
                override fun onNext(t: BasePageResult<AddressBean>) {
                    super.onNext(t)
                    this@AddressListPresenter.curPage = curPage
                    pages = t.pages
                    hasNext = curPage <= pages
                    view.getAddressList(t.records, curPage == 1)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.getAddressListError()
                }
            })
    }

    override fun getLastData() {
        curPage = 1
        getAddressList(1)
    }

    override fun getMoreData() {
        if (hasNext) {
            // curPage advances only once the next page has loaded.
            getAddressList(curPage + 1)
        } else {
            view.showNoMoreData()
        }
    }

}
