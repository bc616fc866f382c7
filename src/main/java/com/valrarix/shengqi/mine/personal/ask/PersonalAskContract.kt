/*
 * Declares the view and presenter roles for the personal question-and-answer list: the presenter
 * loads pages of messages and the view receives each page.
 */
package com.valrarix.shengqi.mine.personal.ask

import com.valrarix.shengqi.base.BaseRefreshOrLoadingView
import com.valrarix.shengqi.circle.bean.CommunityMessageBean

class PersonalAskContract {
    interface View : BaseRefreshOrLoadingView {
        fun refreshData(askList: MutableList<CommunityMessageBean>, isRefresh: Boolean)

        /** 显示没有更多数据了
         */
        fun showNoMoreData()
    }

    interface Presenter {
        fun getLastData(userId: Long, isCurUser: Boolean)

        fun getMoreData(userId: Long, isCurUser: Boolean)
    }
}
