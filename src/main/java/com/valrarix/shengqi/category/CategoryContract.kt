/*
 * Declares the two sides of the category screen: the presenter requests that load data, and the
 * view callbacks that receive category, detail and hot-species lists.
 */
package com.valrarix.shengqi.category

import com.valrarix.shengqi.base.BaseView
import com.valrarix.shengqi.category.bean.SpeciesCategoryBean
import com.valrarix.shengqi.category.bean.SpeciesInfoBean

class CategoryContract {
    interface View : BaseView {
        fun refreshSpeciesCategory(categoryBeanList: MutableList<SpeciesCategoryBean>)

        /**
         * The list is nullable so that a failed load can pass null and clear the detail grid.
         */
        fun refreshSpeciesInfo(infoBeanList: MutableList<SpeciesCategoryBean>?)

        fun refreshSpeciesHotInfo(infoBeanList: MutableList<SpeciesInfoBean>?)
    }

    interface Presenter {
        fun getSpeciesCategory()

        fun getSpeciesInfo(categoryId: Long)

    }
}
