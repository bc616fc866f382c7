/*
 * Loads the user's liked posts page by page and tracks the paging state the view depends on.
 * getLastData resets to page 1. getMoreData asks for curPage + 1 unless hasNext is false.
 * getLikeList skips the network when the user is logged out. On success it records the page and
 * tells the view whether to replace or append.
 */
package com.valrarix.shengqi.mine.personal.like

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.circle.CircleApiStore
import com.valrarix.shengqi.circle.bean.CommunityMessageBean
import com.valrarix.shengqi.net.subscribe.RefreshLoadMoreSubscriber
import com.valrarix.shengqi.util.Constact
import com.tencent.mmkv.MMKV

class PersonalLikePresenter(val view: PersonalLikeContract.View) : BasePresenter(),
    PersonalLikeContract.Presenter {

    private val model: CircleApiStore by lazy { CircleApiStore() }

    /**
     * Advanced only after a page loads, so a failed load-more retries the same page: with curPage
     * 2, a failed request for page 3 is sent again next time.
     */
    var curPage = 1
    var pages = 0
    var hasNext = true
    override fun initData() {
        getLastData()
    }

    override fun getLastData() {
        curPage = 1
        getLikeList( curPage)
    }

    override fun getMoreData() {
        if (!hasNext) {
            view.showNoMoreData()
            return
        }
        // Requests the next page; curPage advances only when that page loads.
        getLikeList( curPage + 1)
    }

    private fun getLikeList(page: Int) {
        // When logged out, page 1 clears the list and a later page appends nothing. Loading is
        // finished directly because no subscriber runs.
        if (!MMKV.defaultMMKV().getBoolean(Constact.ISLOGIN, false)) {
            view.refreshData(mutableListOf(), page == 1)
            view.completeRefreshOrLoading()
            return
        }
        subs(model.getCurUserCommunityLikeList(page),
            object :
                RefreshLoadMoreSubscriber<BasePageResult<CommunityMessageBean>, PersonalLikeContract.View>(
                    view
                ) {
                override fun onNext(t: BasePageResult<CommunityMessageBean>) {
                    super.onNext(t)
                    curPage = page
                    pages = t.pages
                    // Compares the page just loaded, e.g. pages 3 and curPage 3 gives
                    // hasNext true, so one more request follows for page 4.
                    hasNext = curPage <= t.pages
                    // page == 1 makes the view replace its rows rather than append them.
                    view.refreshData(t.records, page == 1)
                }
            })
    }
}
