/*
 * Loads the species info entries for a species id through SpeciesApiStore, which is created lazily
 * on the first request, and hands them to the view. The request is registered through subs from
 * BasePresenter. ProgressSubscriber's own onNext runs before the view is refreshed.
 */
package com.valrarix.shengqi.category.detail

import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.category.SpeciesApiStore
import com.valrarix.shengqi.category.bean.SpeciesInfoBean
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber

class SpeciesDetailPresenter(val view: SpeciesDetailContract.View) : BasePresenter(),
    SpeciesDetailContract.Presenter {


    private val model by lazy { SpeciesApiStore() }


    override fun getSpeciesDetailList(speciesId: Long) {
        subs(model.getSpeciesDetailList(speciesId),
            object : ProgressSubscriber<List<SpeciesInfoBean>, SpeciesDetailContract.View>(view) {
                override fun onNext(t: List<SpeciesInfoBean>) {
                    super.onNext(t)
                    view.refreshSpeciesDetail(t)
                }
            })
    }

}
