/*
 * Declares the callbacks a view gets when region data finishes loading or fails; the presenter
 * side is empty.
 */
package com.valrarix.shengqi.mine.address

import com.valrarix.shengqi.base.BaseView
import com.valrarix.shengqi.mine.address.bean.RegionData

class RegionContract {

    interface View : BaseView {
        fun initRegionDataSuccess(regionData: RegionData)
        fun initRegionDataError(msg: String)
    }

    interface Presenter
}
