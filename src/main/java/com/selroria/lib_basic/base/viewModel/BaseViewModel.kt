/*
 * Base ViewModel that runs suspend blocks in viewModelScope on the IO dispatcher, turns their
 * exceptions into user-facing text and reports progress through LiveData. Each fetch variant wraps
 * the same try/catch; the variants differ only in which status LiveData they set to true before
 * the block and back to false in finally. Because the blocks run off the main thread, every update
 * uses postValue. Every launched job goes into jobs, and the loading variants also go into
 * loadingJobs, so the cancel methods and onCleared can stop them.
 */
package com.selroria.lib_basic.base.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selroria.lib_basic.network.exception.ServerErrorException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    /**
     * Filled only by fetchWithLoading and fetchWithLoadingText. Neither list removes entries, so
     * finished jobs stay listed, and cancelling them later has no effect.
     */
    private val loadingJobs = mutableListOf<Job>()
    private val jobs = mutableListOf<Job>()

    /**
     * 刷新状态
     */
    protected val _refreshing = MutableLiveData<Boolean>()

    /**
     * Read-only view, so subclasses write through the protected field and observers can only read.
     */
    val refreshing: LiveData<Boolean> get() = _refreshing

    /**
     * 加载弹窗状态
     */
    protected val _loading = MutableLiveData<Boolean>()

    val loading: LiveData<Boolean> get() = _loading

    /**
     * The first value is whether the dialog shows and the second is the text to show in it.
     */
    protected val _loadingWithText = MutableLiveData<Pair<Boolean, String>>()

    val loadingWithText: LiveData<Pair<Boolean, String>> get() = _loadingWithText

    /**
     * 接口请求弹窗文字
     */
    val _toastText = MutableLiveData<String>()

    val toastText: LiveData<String> get() = _toastText

    /**
     * 重要提示弹窗文字
     */
    protected val _importantToastText = MutableLiveData<String>()

    val importantToastText: LiveData<String> get() = _importantToastText

    /**
     * 列表页当前页面失败文字
     */
    protected val _listError = MutableLiveData<String>()

    val listError: LiveData<String> get() = _listError

    /**
     * 下载进度值
     */
    val _downloadProgress = MutableLiveData<Int>()

    val downloadProgress: LiveData<Int> get() = _downloadProgress

    /**
     * 页面UI状态
     */
    val _pageUiStatus = MutableLiveData<Pair<String, String>>()

    val pageUiStatus: LiveData<Pair<String, String>> get() = _pageUiStatus

    protected fun fetch(
        needToast: Boolean = true,
        handleException: ((err: String) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job {
        // The launched Job is registered before it is returned, so cancelJobs and onCleared can
        // reach it.
        return addToJobs(viewModelScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: Exception) {
                // On the JVM, coroutine cancellation throws this type, so a cancelled block ends
                // quietly with no toast and no callback.
                if (e is CancellationException) return@launch
                // A server error already marked as handled also skips both the toast and
                // handleException.
                if (e is ServerErrorException && e.isExceptionHandled) return@launch
                val message = when (e) {
                    is ServerErrorException -> e.message ?: "服务器连接失败，请稍候再试"
                    is java.net.ConnectException -> "网络连接不可用"
                    else -> "服务器连接失败，请稍候再试"
                }
                // The message is blank only when a ServerErrorException carries a blank message.
                // In that case no toast is posted, yet the handler below still gets the fallback
                // text.
                if (needToast && message.isNotBlank()) {
                    _toastText.postValue(message)
                }
                // The callback runs on the IO thread, so it must post rather than set LiveData
                // values.
                handleException?.invoke(if (message.isBlank()) "服务器连接失败，请稍候再试" else message)
            }
        })
    }

    protected fun fetchWithRefreshing(
        needToast: Boolean = true,
        handleException: ((err: String) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = addToJobs(
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // An exception after this point still reaches finally, even through return@launch,
                // so refreshing is always reset to false.
                _refreshing.postValue(true)
                block()
            } catch (e: Exception) {
                if (e is CancellationException) return@launch
                if (e is ServerErrorException && e.isExceptionHandled) return@launch
                val message = when (e) {
                    is ServerErrorException -> e.message ?: "服务器连接失败，请稍候再试"
                    is java.net.ConnectException -> "网络连接不可用"
                    else -> "服务器连接失败，请稍候再试"
                }
                if (needToast && message.isNotBlank()) {
                    _toastText.postValue(message)
                }
                handleException?.invoke(if (message.isBlank()) "服务器连接失败，请稍候再试" else message)
            }finally {
                _refreshing.postValue(false)
            }
        })

    /**
     * 一般网络请求操作，loading,捕获异常
     */
    protected fun fetchWithLoading(
        needToast: Boolean = true,
        handleException: ((err: String) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = addToJobs(addToLoadingJobs(viewModelScope.launch(Dispatchers.IO) {
        try {
            _loading.postValue(true)
            block()
        } catch (e: Exception) {
            // The checks run in the reverse order from fetch, but a handled server error and a
            // cancellation each still return before any toast.
            if (e is ServerErrorException && e.isExceptionHandled) return@launch
            if (e is CancellationException) return@launch
            val message = when (e) {
                is ServerErrorException -> e.message ?: "服务器连接失败，请稍候再试"
                is java.net.ConnectException -> "网络连接不可用"
                else -> "服务器连接失败，请稍候再试"
            }
            if (needToast && message.isNotBlank()) {
                _toastText.postValue(message)
            }
            handleException?.invoke(if (message.isBlank()) "服务器连接失败，请稍候再试" else message)
        } finally {
            _loading.postValue(false)
        }

    }))

    /**
     * 一般网络请求操作，带文字的loading,捕获异常
     */
    protected fun fetchWithLoadingText(
        loadingText: String = "请稍候...",
        needToast: Boolean = true,
        handleException: ((err: String) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = addToJobs(addToLoadingJobs(viewModelScope.launch(Dispatchers.IO) {
        try {
            // For example, the default call posts true with the text 请稍候..., and finally posts
            // false with the same text.
            _loadingWithText.postValue(true to loadingText)
            block()
        } catch (e: Exception) {
            if (e is ServerErrorException && e.isExceptionHandled) return@launch
            if (e is CancellationException) return@launch
            val message = when (e) {
                is ServerErrorException -> e.message ?: "服务器连接失败，请稍候再试"
                is java.net.ConnectException -> "网络连接不可用"
                else -> "服务器连接失败，请稍候再试"
            }
            if (needToast && message.isNotBlank()) {
                _toastText.postValue(message)
            }
            handleException?.invoke(if (message.isBlank()) "服务器连接失败，请稍候再试" else message)
        } finally {
            _loadingWithText.postValue(false to loadingText)
        }

    }))

    /**
     * This only reaches the fetchWithLoading and fetchWithLoadingText jobs. fetch and
     * fetchWithRefreshing jobs stay running.
     */
    fun cancelLoadingJobs() {
        // This only cancels the jobs. The loading LiveData is reset by each job's own finally
        // block as it unwinds.
        loadingJobs.forEach {
            it.cancel()
        }
    }

    fun cancelJobs() {
        // This covers all four fetch variants, because the loading variants are added to both
        // lists.
        jobs.forEach {
            it.cancel()
        }
    }

    /**
     * Returns its argument so that it can nest inside addToJobs in a single expression.
     */
    private fun addToLoadingJobs(job: Job): Job {
        loadingJobs.add(job)
        return job
    }

    private fun addToJobs(job: Job): Job {
        jobs.add(job)
        return job
    }

    override fun onCleared() {
        super.onCleared()
        // This cancels the same jobs as cancelJobs once the ViewModel is cleared.
        jobs.forEach { it.cancel() }
    }


}
