/*
 * Fetches the personal question-and-answer list page by page from CircleApiStore and pushes each
 * result to the view. It chooses between the current-user request and the other-user request.
 * curPage, hasNext and pages describe the last page that arrived. getLastData starts again from
 * page one, while getMoreData either asks for the next page or tells the view there is nothing
 * more.
 */
package com.valrarix.shengqi.mine.personal.ask

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.circle.CircleApiStore
import com.valrarix.shengqi.circle.bean.CommunityMessageBean
import com.valrarix.shengqi.mine.personal.like.PersonalLikeContract
import com.valrarix.shengqi.net.subscribe.RefreshLoadMoreSubscriber

class PersonalAskPresenter(
        val view: PersonalAskContract.View
) : BasePresenter(), PersonalAskContract.Presenter {

    private var curPage = 1
    private var hasNext = true
    private var pages = 0
    private val model: CircleApiStore by lazy { CircleApiStore() }

    override fun getLastData(userId: Long, isCurUser: Boolean) {
        curPage = 1
        getAskList(1, userId, isCurUser)
    }

    override fun getMoreData(userId: Long, isCurUser: Boolean) {
        if (!hasNext) {
            view.showNoMoreData()
        } else {
            // curPage is advanced only once the next page has loaded.
            getAskList(curPage + 1, userId, isCurUser)
        }
    }

    private fun getAskList(page: Int, userId: Long, isCurUser: Boolean) {
        val single = if (isCurUser) {
            model.getCurUserCommunityMessageList(page, 1)
        } else {
            model.getOtherUserCommunityMessageList(page, 1, userId)
        }
        subs(single, object : RefreshLoadMoreSubscriber<BasePageResult<CommunityMessageBean>, PersonalLikeContract.View>(view) {
            override fun onNext(t: BasePageResult<CommunityMessageBean>) {
                super.onNext(t)
                pages = t.pages
                curPage = page
                // For example, with pages = 3, page 3 arriving gives hasNext true, and a page
                // number above 3 gives false.
                hasNext = curPage <= t.pages
                // Page 1 results replace the list, and any later page is appended by the view.
                view.refreshData(t.records, page == 1)
            }

        })
    }
}
