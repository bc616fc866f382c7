/*
 * Declares the landlord screen's presenter and view interfaces: the presenter loads planted
 * species and renames one by id, and the view receives the list and the rename outcome.
 */
package com.valrarix.shengqi.landlord

import com.valrarix.shengqi.base.BaseView
import com.valrarix.shengqi.base.IBasePresenter
import com.valrarix.shengqi.landlord.bean.LandlordHomeBean

class LandlordContract {
    interface Presenter: IBasePresenter{

        //获取种植列表
        fun getPlantingSpeciesList()

        //修改种植种类的昵称
        fun modifyPlantSpeciesName(nickname: String, plantId: Long)
    }

    interface View: BaseView{

        fun refreshPlantingBean(plantingList: List<LandlordHomeBean>?)

        fun modifyPlantSpeciesName(result: Boolean, msg: String?)
    }
}
