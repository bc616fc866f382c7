/*
 * Parses a JSON array string and turns each element into cls using a new Gson, keeping the array
 * order.
 */
package com.valrarix.shengqi.base

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser

object GsonUtils {

    fun <T> jsonToList(json: String?, cls: Class<T>): List<T> {
        val list: MutableList<T> = ArrayList()
        // getAsJsonArray throws if the parsed JSON is not an array.
        val array: JsonArray = JsonParser().parse(json).getAsJsonArray()
        array.forEach {
            val bean: T = Gson().fromJson(it, cls)
            list.add(bean)
        }
        return list
    }

}
