/*
 * Groups the view and presenter interfaces of the collection screen, so each side depends only on
 * the other's interface.
 */
package com.valrarix.shengqi.mine.collect

import com.valrarix.shengqi.base.BaseRefreshOrLoadingView
import com.valrarix.shengqi.mine.collect.bean.CollectListBean

class CollectContract {
    interface View : BaseRefreshOrLoadingView{
        fun refreshCollectData(list: MutableList<CollectListBean>)
    }

    interface Presenter{
        fun getCollectList()
    }
}
