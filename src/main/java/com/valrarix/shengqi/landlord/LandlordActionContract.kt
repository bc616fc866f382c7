/*
 * Declares the presenter and view interfaces for acting on a planted species: listing props and
 * actions by type, using a prop, and performing an action.
 */
package com.valrarix.shengqi.landlord

import com.valrarix.shengqi.base.BaseView
import com.valrarix.shengqi.base.IBasePresenter
import com.valrarix.shengqi.category.bean.SpeciesActionBean
import com.valrarix.shengqi.category.bean.SpeciesPropBean

class LandlordActionContract {
    interface Presenter: IBasePresenter{
        //获取道具列表
        fun getSpeciesPropList(type: Int)

        /**
         * The outcome comes back through useSpeciesPropResult, false with a message on failure.
         */
        fun useSpeciesPropList(speciesPlantingId: Long, propId: Long)

        fun getSpeciesActionList(type: Int)

        /**
         * The enum picks which request is sent; the outcome comes back through
         * speciesActionResult.
         */
        fun doSpeciesAction(actionEnum: SpeciesPlantActionEnum, speciesPlantingId: Long)
    }

    interface View: BaseView{
        fun showSpeciesPropList(propList: List<SpeciesPropBean>?)

        fun showSpeciesActionList(actionEnumList: List<SpeciesActionBean>?)

        fun useSpeciesPropResult(result: Boolean, msg: String?)

        fun speciesActionResult(result: Boolean, msg: String?)
    }
}
