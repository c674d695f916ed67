/*
 * Fragment base offering a lazily created busy indicator, toast helpers that ignore blank
 * messages, ARouter field injection in onCreate, and LiveData observe helpers bound to the view
 * lifecycle. Subclasses must implement initData; the show, update and dismiss calls all share one
 * BusyIndicator per fragment.
 */
package com.selroria.lib_basic.base.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.selroria.lib_basic.R
import com.selroria.lib_basic.widget.BusyIndicator

/**
 * 定义Fragment 常见方法
 */
abstract class BaseFragment : Fragment() {

    /**
     * Created on first use with the hosting activity, so calling any busy indicator method before
     * the fragment is attached throws from requireActivity.
     */
    private val busyIndicator: BusyIndicator by lazy { BusyIndicator(requireActivity()) }

    fun showBusyIndicator(
        msg: String = "加载中...", cancelable: Boolean = true, listener: (() -> Unit)? = null
    ) {
        busyIndicator.show(msg, cancelable, listener)
    }

    fun showBusyIndicator(
        @StringRes msgResId: Int, cancelable: Boolean = true, listener: (() -> Unit)? = null
    ) {
        // The resource id is passed to BusyIndicator as it is.
        busyIndicator.show(msgResId, cancelable, listener)
    }

    fun updateBusyIndicatorText(msg: String = "加载中...") {
        busyIndicator.updateText(msg)
    }

    fun dismissBusyIndicator() {
        busyIndicator.dismiss()
    }

    /**
     * Null, empty or whitespace-only messages show nothing; for example "  " is dropped.
     */
    fun showToast(message: String?) {
        if (!message.isNullOrBlank()) ToastUtils.showShort(
            message
        )
    }

    fun showImportantToast(message: String?) {
        // Centered toast with the main color background and white text, with the same blank check
        // as showToast; reading resources requires the fragment to be attached.
        if (!message.isNullOrBlank()) ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
            .setBgColor(resources.getColor(R.color.main_color)).setTextColor(Color.WHITE)
            .show(message)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册ARouter注解
        ARouter.getInstance().inject(this)
    }


    /**
     * 初始化数据
     */
    abstract fun initData()


    //按viewLifecycleOwner观察LiveData
    protected fun <T> LiveData<T>.observeNonNull(block: (T) -> Unit) = observe(viewLifecycleOwner) { result: T ->
        block.invoke(result)
    }

    /**
     * Nullable variant for LiveData whose values may be null; like observeNonNull it needs a
     * created view.
     */
    protected fun <T> LiveData<T>.observeNullable(block: (T?) -> Unit) = observe(viewLifecycleOwner) { result: T? ->
        block.invoke(result)
    }
}
