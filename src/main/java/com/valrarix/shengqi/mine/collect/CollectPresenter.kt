/*
 * Fetches the collection list through CollectApiStore and pushes the page's records to the view.
 * The request is passed to subs from BasePresenter, together with a subscriber built around the
 * view.
 */
package com.valrarix.shengqi.mine.collect

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.mine.collect.bean.CollectListBean
import com.valrarix.shengqi.net.subscribe.RefreshLoadMoreSubscriber

class CollectPresenter(private val view:CollectContract.View) : BasePresenter(), CollectContract.Presenter{

    /**
     * Lazy, so the store is created on the first getCollectList call.
     */
    private val model by lazy { CollectApiStore() }

    override fun getCollectList() {
        subs(model.getCollectList(),
            object : RefreshLoadMoreSubscriber<BasePageResult<CollectListBean>, CollectContract.View>(view) {
                override fun onNext(t: BasePageResult<CollectListBean>) {
                    // super.onNext runs the base subscriber's handling before the records reach
                    // the adapter.
                    super.onNext(t)
                    view.refreshCollectData(t.records)
                }
            })
    }


}
