/*
 * Sends a plant request for a species id and reports the outcome to the view as a success flag
 * plus a message. On success the message comes from the BaseStateResult, and on failure it comes
 * from the exception. On both paths ProgressSubscriber's handling runs before the view is told.
 */
package com.valrarix.shengqi.category.detail

import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.base.BasePresenter
import com.valrarix.shengqi.category.SpeciesApiStore
import com.valrarix.shengqi.net.subscribe.ProgressSubscriber

class SpeciesPlantPresenter(val view: SpeciesPlantContract.View) : BasePresenter(),
    SpeciesPlantContract.Presenter {

    private val model by lazy { SpeciesApiStore() }


    override fun plantSpecies(speciesId: Long) {
        subs(model.plantSpecies(speciesId),
            object : ProgressSubscriber<BaseStateResult, SpeciesPlantContract.View>(view, false) {
                override fun onNext(t: BaseStateResult) {
                    super.onNext(t)
                    view.plantResult(true, t.msg)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    view.plantResult(false, e.message)
                }
            })
    }
}
