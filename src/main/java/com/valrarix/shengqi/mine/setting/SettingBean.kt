/*
 * Holds one settings row's label and subtitle text, parcelable via Parcelize.
 */
package com.valrarix.shengqi.mine.setting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SettingBean(
    val actionName  : String,
    val subContent  : String
) : Parcelable
