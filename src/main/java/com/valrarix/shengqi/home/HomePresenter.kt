/*
 * Fetches a page of hot species through SpeciesApiStore and passes the records to the home view,
 * using a ProgressSubscriber bound to that view.
 */
package com.valrarix.shengqi.home

import com.valrarix.common.base.bean.BasePageResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.category.SpeciesApiStore
import com.valrarix.shengqi.category.bean.SpeciesInfoBean
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber

/**
 * Description: 首页Presenter
 */
class HomePresenter(private val view: HomeContract.View) : BasePresenter(),
    HomeContract.Presenter {

    /**
     * Built lazily, so the store is only created when the first request is made.
     */
    private val model by lazy { SpeciesApiStore() }

    override fun getSpeciesHot(index: Int, size: Int) {
        val speciesHotList = model.getSpeciesHotList(index, size)
        subs(speciesHotList, object : ProgressSubscriber<BasePageResult<SpeciesInfoBean>, HomeContract.View>(view) {
            override fun onNext(t: BasePageResult<SpeciesInfoBean>) {
                super.onNext(t)
                // The view gets only the page's records, not the paging data around them.
                view.refreshSpeciesHotInfo(t.records)
            }
            override fun onError(e: Throwable) {
                super.onError(e)
                // On error the view is still called, with null, after the base subscriber's own
                // error handling runs.
                view.refreshSpeciesHotInfo(null)
            }
        })
    }
}
