/*
 * Holds one region's code and name as parsed by Gson, and gives the name as the picker's display
 * text.
 */
package com.valrarix.shengqi.mine.address.bean

import android.os.Parcelable
import com.contrarywind.interfaces.IPickerViewData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AreaData @JvmOverloads constructor(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("name")
    val name: String = "",
): IPickerViewData, Parcelable {
    override fun getPickerViewText() = name
}
