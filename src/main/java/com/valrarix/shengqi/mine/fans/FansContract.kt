/*
 * Pairs the fans screen with its presenter. The presenter loads and pages fans or follows, then
 * pushes rows through refreshFansOrFollowData, where isFirst tells the view to replace its rows
 * rather than append them.
 */
package com.valrarix.shengqi.mine.fans

import com.valrarix.shengqi.base.BaseRefreshOrLoadingView
import com.valrarix.shengqi.mine.fans.bean.FansListBean

class FansContract {
    interface View: BaseRefreshOrLoadingView{
        fun refreshFansOrFollowData(list: List<FansListBean>, isFirst: Boolean)
        fun showNoMoreData()
    }

    interface Presenter {
        fun initData(tab: MyFansAndFollowActivity.SelectTab)
        fun getLastData()
        fun getMoreData()
        fun follow(userId: Long, isFollow: Boolean, position: Int)
    }
}
