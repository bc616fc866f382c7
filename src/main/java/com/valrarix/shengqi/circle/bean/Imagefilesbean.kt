/*
 * Holds a response envelope: a status code, flags, messages, a timestamp and a Data list.
 */
package com.valrarix.shengqi.circle.bean

data class Imagefilesbean(
    val code: Int,
    val data: List<Data>,
    val err: String,
    val isError: Boolean,
    val isSuccess: Boolean,
    val msg: String,
    val timestamp: String
)
