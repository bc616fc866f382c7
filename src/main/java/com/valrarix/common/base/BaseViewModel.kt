/*
 * Starts coroutines in viewModelScope under a 25-second limit and reports through three read-only
 * LiveData views: a loading flag set before the block runs, any exception the block throws, and
 * 200 once the coroutine ends either way.
 */
package com.valrarix.common.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

open class BaseViewModel : ViewModel(), LifecycleObserver {
    /** 网络请求异常**/
    private val error: MutableLiveData<Exception> by lazy { MutableLiveData<Exception>() }
    val error_2: LiveData<Exception> get() = error
    private val finally: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val finally_2: LiveData<Int> get() = finally
    internal val startLoading: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val start: LiveData<Int> get() = startLoading

    /**
     * Always posts 0 as the loading flag; the overload below lets the caller choose that value.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        try {
            println("--->coroutineContext.name="+coroutineContext[CoroutineName]?.name+Thread.currentThread().name)
            // The 25000 ms limit covers the block; on expiry the block is cancelled and the
            // TimeoutCancellationException reaches the catch below.
            withTimeout(25000L) {
                startLoading.value = 0
                block()
            }
        } catch (er: Exception) {
            // Cancellation from clearing the ViewModel is also an Exception, so it lands here too.
            error.value = er;
        } finally {
            finally.value = 200
        }
    }

    fun launchUI(isLoading: Int, block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch {
        try {
            withTimeout(25000L) {
                startLoading.value = isLoading
                block()
            }
        } catch (er: Exception) {
            error.value = er;
        } finally {
            finally.value = 200
        }
    }

}
