/*
 * Gson-mapped, parcelable record of one push setting, where type picks the category and isOpen 1
 * means enabled.
 */
package com.valrarix.shengqi.mine.setting

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PushSettingConfigBean(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("isOpen")
    var isOpen: Int = 1,
    @SerializedName("type")
    var type: Int = 0
) : Parcelable
