/*
 * Holds one category entry decoded by Gson, tagged as the CATEGORY kind through the
 * SpeciesBaseBean constructor, and passes it through an Android Parcel. writeToParcel and
 * createFromParcel share one field order. The select flag has no annotation, so its JSON key is
 * just its field name, and it defaults to false.
 */
package com.valrarix.shengqi.category.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SpeciesCategoryBean @JvmOverloads constructor(
    @SerializedName("code") var code: String? = null,
    @SerializedName("id") var id: Long = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("orderNum") var orderNum: Int = 0,
    @SerializedName("parentId") var parentId: Long = 0,
    @SerializedName("remark") var remark: String? = null,
    @SerializedName("image") var image: String? = null,
    var select: Boolean = false
) : SpeciesBaseBean(SpeciesBaseType.CATEGORY), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeInt(orderNum)
        dest.writeLong(parentId)
        dest.writeString(remark)
        dest.writeString(image)
        // select is written as an int: true becomes 1 and false becomes 0. The reader treats any
        // nonzero value as true.
        dest.writeInt(if (select) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SpeciesCategoryBean> {
        override fun createFromParcel(parcel: Parcel): SpeciesCategoryBean {
            return SpeciesCategoryBean(
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SpeciesCategoryBean?> {
            return arrayOfNulls(size)
        }
    }
}
