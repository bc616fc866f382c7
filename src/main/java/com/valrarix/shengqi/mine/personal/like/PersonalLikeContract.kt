/*
 * Links the like-list presenter's first load, page-1 reload and next-page calls to view callbacks
 * that mark the end of the data and replace or append rows.
 */
package com.valrarix.shengqi.mine.personal.like

import com.valrarix.shengqi.base.BaseRefreshOrLoadingView
import com.valrarix.shengqi.circle.bean.CommunityMessageBean

class PersonalLikeContract {

    interface Presenter{
        fun initData()
        fun getLastData()
        fun getMoreData()
    }

    interface View : BaseRefreshOrLoadingView{
        fun showNoMoreData()
        fun refreshData(likeList: MutableList<CommunityMessageBean>, isRefresh: Boolean)
    }

}
