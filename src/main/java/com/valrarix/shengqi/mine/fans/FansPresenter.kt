/*
 * Loads fans or followed users page by page for one tab, and sends follow and unfollow requests
 * for FansFragment. initData must run first to fix the tab. getLastData restarts at page 1, and
 * getMoreData asks for the page after curPage until hasNext turns false. Each list response
 * updates the paging state and passes rows to the view, marked as first when page 1 came back. A
 * successful follow change posts a FollowEvent and reloads from page 1.
 */
package com.valrarix.shengqi.mine.fans

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.mine.FollowEvent
import com.valrarix.shengqi.mine.fans.bean.FansListBean
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber
import com.valrarix.shengqi.net.subscribe.RefreshLoadMoreSubscriber

import org.greenrobot.eventbus.EventBus

class FansPresenter(private val view: FansContract.View) : BasePresenter(), FansContract.Presenter {
    companion object {
        /**
         * These match the literal type values that follow sends.
         */
        const val TYPE_FOLLOW = 5
        const val TYPE_FOLLOW_CANCEL = 6
    }
    private val model by lazy {
        FansApiStore()
    }

    private var pages = 0
    private var curPage = 1
    private var hasNext = true
    private var tab = MyFansAndFollowActivity.SelectTab.FANS_TAB
    override fun initData(tab: MyFansAndFollowActivity.SelectTab) {
        this.tab = tab
        this.getLastData()
    }
    private fun getFansOrFollowList(tab: MyFansAndFollowActivity.SelectTab, currentPage: Int) {

        val disposable = when(tab) {
            MyFansAndFollowActivity.SelectTab.FANS_TAB -> {
                model.getFansList(currentPage)
            }
            MyFansAndFollowActivity.SelectTab.FOLLOW_TAB -> {
                model.getFollowList(currentPage)
            }
        }
        subs(disposable, object : RefreshLoadMoreSubscriber<BasePageResult<FansListBean>, FansContract.View>(view) {
            override fun onNext(result: BasePageResult<FansListBean>) {
                super.onNext(result)
                pages = result.pages
                // curPage moves only once a page arrives, so a failed load-more leaves it
                // unchanged and the next attempt asks for the same page.
                this@FansPresenter.curPage = currentPage
                // hasNext stays true while curPage is at most pages. With pages 3, loading page 3
                // leaves it true (3 <= 3), and only a response for page 4 sets it false.
                this@FansPresenter.hasNext = this@FansPresenter.curPage <= result.pages
                view.refreshFansOrFollowData(result.records, currentPage == 1)
            }
        })
    }

    override fun follow(userId: Long, isFollow: Boolean, position: Int) {
        val disposable =
            model.followUser(userId, if (isFollow) 6 else 5)
        subs(disposable, object: ProgressSubscriber<BaseStateResult, FansContract.View>(view) {
            override fun onNext(baseStateResult: BaseStateResult) {
                super.onNext(baseStateResult)
                // The event carries this presenter's tab so the other tab's fragment knows to
                // reload.
                EventBus.getDefault().post(FollowEvent(tab))
                getLastData()
            }
        })
    }

    override fun getLastData() {
        curPage = 1
        getFansOrFollowList(tab, curPage)
    }

    override fun getMoreData() {
        if (!hasNext) {
            view.showNoMoreData()
            return
        }
        getFansOrFollowList(tab, curPage + 1)
    }

}
