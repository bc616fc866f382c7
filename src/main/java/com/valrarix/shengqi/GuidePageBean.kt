/*
 * Resource ids for one guide page: image, title, subtitle and indicator drawable.
 */
package com.valrarix.shengqi

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class GuidePageBean(
    @DrawableRes
    val guideBmp: Int,
    @StringRes
    val guideTitle: Int,
    @StringRes
    val guideSub: Int,
    @DrawableRes
    val guideIndicator: Int
)
