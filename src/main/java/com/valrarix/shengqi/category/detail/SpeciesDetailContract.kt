/*
 * Declares the view and presenter sides for loading a species' detail info by its id.
 */
package com.valrarix.shengqi.category.detail

import com.valrarix.shengqi.base.BaseView
import com.valrarix.shengqi.category.bean.SpeciesInfoBean

object SpeciesDetailContract {

    interface View : BaseView {

        fun refreshSpeciesDetail(speciesInfoList: List<SpeciesInfoBean>)
    }

    interface Presenter {

        fun getSpeciesDetailList(speciesId: Long)
    }
}
