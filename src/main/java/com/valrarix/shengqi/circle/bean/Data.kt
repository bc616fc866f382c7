/*
 * Holds one file's etag, name, size, suffix and URL as strings; not Parcelable.
 */
package com.valrarix.shengqi.circle.bean

data class Data(
    val etag: String,
    val fileName: String,
    val fileSize: String,
    val fileSuffix: String,
    val fileUrl: String
)
