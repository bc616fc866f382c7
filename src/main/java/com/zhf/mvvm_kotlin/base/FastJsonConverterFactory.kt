package com.zhf.mvvm_kotlin.base

import com.alibaba.fastjson2.support.retrofit.Retrofit2ConverterFactory
import retrofit2.Converter

/**
 * Retrofit's converter of request and response bodies with fastjson2: fastjson2-extension's
 * converter does the work.
 */
object FastJsonConverterFactory {

    /**
     * Each call builds a new converter factory; this object keeps no state of its own.
     */
    fun create(): Converter.Factory = Retrofit2ConverterFactory.create()
}
