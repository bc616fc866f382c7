/*
 * MVP contract pairing the presenter's list request with the view callback that receives the
 * loaded rows.
 */
package com.valrarix.shengqi.mine.basket

import com.valrarix.shengqi.base.BaseRefreshOrLoadingView
import com.valrarix.shengqi.mine.basket.bean.BasketListBean

class BasketContract {


    interface Presenter {
        fun getBasketList()
    }

    interface View : BaseRefreshOrLoadingView {
        fun refreshBasketData(list: List<BasketListBean>)
    }
}
