package com.valrarix.shengqi.util

import com.valrarix.shengqi.category.bean.model.Province

/**
 * Holds the province tree that MainActivity builds from the region data, for the area pickers.
 */
object StatusBarUtil {

    /**
     * A single shared list. Filling it twice without clearing repeats every province.
     */
    val provinceylist: MutableList<Province> = mutableListOf()
}
