/*
 * Base for Retrofit service holders: a subclass supplies createService, and the service is created
 * lazily on first access. The retrofit instance is also lazy, so baseUrl must be set before
 * retrofit is first read. The extension helpers wrap RxJava observables so the work runs on the IO
 * scheduler and results arrive on the Android main thread. Every error passes through
 * ExceptionEngine.
 */
package com.valrarix.shengqi.net

import com.valrarix.common.base.RetrofitUtils
import com.valrarix.common.base.bean.BaseResponseResult
import com.valrarix.common.base.bean.BaseStateResult
import com.valrarix.shengqi.net.exception.ExceptionEngine
import com.valrarix.shengqi.net.exception.ServerException
import com.zhf.mvvm_kotlin.base.FastJsonConverterFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * @description: 网络请求管理类
 */
abstract class ApiManager<SERVICE> {
    abstract val createService: (() -> SERVICE)
    /**
     * Created once, so later changes to createService have no effect.
     */
    val service: SERVICE by lazy { createService.invoke() }

    /**
     * Read only when retrofit is first built, so changing it afterwards does not change the
     * requests.
     */
    var baseUrl: String = RetrofitUtils.BASE_URL
    open val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(OKHttpClientManager.getInstance().okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(FastJsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    /**
     * Replaces any upstream error with the throwable from ExceptionEngine, so subscribers never
     * see the raw one.
     */
    class HttpResultFunc<T : Any> : Function<Throwable, Observable<T>> {
        override fun apply(throwable: Throwable): Observable<T> {
            return Observable.error(ExceptionEngine.handleException(throwable))
        }
    }

    class ResultFunc<T> : Function<BaseResponseResult<T>, T & Any> {
        override fun apply(baseResponseResult: BaseResponseResult<T>): T & Any {
            // Any code other than 200, for example 500, becomes a ServerException carrying that
            // code and msg.
            if (baseResponseResult.code != 200) {
                throw ServerException(baseResponseResult.code, baseResponseResult.msg)
            }
            // Null data with code 200 throws here, and HttpResultFunc then routes it like any
            // other error.
            return baseResponseResult.data!!
        }
    }

    /**
     * onErrorResumeNext comes after map, so a ServerException from ResultFunc is converted too.
     * observeOn comes after both, so data and errors are both delivered on the main thread.
     */
    fun <T> Observable<BaseResponseResult<T>>.standard(): Observable<T & Any> =
        map(ResultFunc<T>())
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext(HttpResultFunc<T & Any>())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())

    /**
     * JvmName avoids a JVM signature clash with the extension of the same name, which also takes
     * one Observable.
     */
    @JvmName("standardOf")
    fun <T> standard(observable: Observable<BaseResponseResult<T>>): Observable<T & Any> = observable.standard()

    fun <T : Any> Observable<T>.other(): Observable<T> =
        subscribeOn(Schedulers.io())
            .onErrorResumeNext(HttpResultFunc<T>())
            .observeOn(AndroidSchedulers.mainThread())
            //取消注册
            .unsubscribeOn(Schedulers.io())

    /**
     * For responses with no payload, the item passes through unchanged when code is 200. Otherwise
     * doOnNext throws, and the error handler converts the exception.
     */
    fun Observable<BaseStateResult>.simple(): Observable<BaseStateResult> =
        subscribeOn(Schedulers.io())
            .doOnNext {
                if (it.code != 200) {
                    throw ServerException(it.code, it.msg)
                }
            }
            .onErrorResumeNext(HttpResultFunc<BaseStateResult>())
            .observeOn(AndroidSchedulers.mainThread())
            //取消注册
            .unsubscribeOn(Schedulers.io())

    @JvmName("simpleOf")
    fun simple(observable: Observable<BaseStateResult>): Observable<BaseStateResult> = observable.simple()
}
