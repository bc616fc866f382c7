/*
 * Pairs a view that receives the outcome of planting with a presenter that plants a species.
 */
package com.valrarix.shengqi.category.detail

import com.valrarix.shengqi.base.BaseView

object SpeciesPlantContract {

    interface View : BaseView {

        fun plantResult(isSuccess: Boolean, msg: String?)
    }

    interface Presenter {

        fun plantSpecies(speciesId: Long)
    }
}
