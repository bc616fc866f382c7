package com.valrarix.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.valrarix.shengqi.util.Utils

/**
 * One SharedPreferences file per name; writes are applied asynchronously.
 */
class SPUtils private constructor(spName: String) {

    private val sp: SharedPreferences = Utils.app.getSharedPreferences(spName, Context.MODE_PRIVATE)

    /**
     * apply updates memory at once and the file later, so a read right after sees the value.
     */
    fun put(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun put(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    fun put(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    /**
     * The elvis covers a null result as well, so callers always get a non-null String.
     */
    fun getString(key: String, defaultValue: String = ""): String = sp.getString(key, defaultValue) ?: defaultValue

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = sp.getBoolean(key, defaultValue)

    fun remove(key: String) = sp.edit().remove(key).apply()

    /**
     * A new wrapper per call; all wrappers for one name share the same preferences.
     */
    companion object {
        // The Context keeps one SharedPreferences per name, so a wrapper needs no cache of its own.
        fun getInstance(spName: String): SPUtils = SPUtils(spName)
    }
}
