/*
 * Fetches the basket page through BasketApiStore and forwards its records to the view; subs ties
 * the Observable to a RefreshLoadMoreSubscriber built around the same view.
 */
package com.valrarix.shengqi.mine.basket

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.mine.basket.bean.BasketListBean
import com.valrarix.shengqi.net.subscribe.RefreshLoadMoreSubscriber

class BasketPresenter(
    private val view: BasketContract.View
) : BasePresenter(), BasketContract.Presenter {


    private val model by lazy { BasketApiStore() }

    override fun getBasketList() = subs(model.getBasketList(),
        object : RefreshLoadMoreSubscriber<BasePageResult<BasketListBean>, BasketContract.View>(
            view
        ) {
            override fun onNext(t: BasePageResult<BasketListBean>) {
                // super.onNext runs first, so the base subscriber handles the result before the
                // view gets the rows.
                super.onNext(t)
                view.refreshBasketData(t.records)
            }
        }
    )
}
