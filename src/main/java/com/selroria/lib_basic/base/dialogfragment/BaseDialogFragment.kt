/*
 * Base dialog fragment that clears the window background, injects ARouter fields in onCreate and
 * offers LiveData observe helpers tied to the view lifecycle; subclasses implement initData, which
 * this class does not call itself.
 */
package com.selroria.lib_basic.base.dialogfragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 定义一些Dialog Fragment 常见方法
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * 初始化数据
     */
    abstract fun initData()


    //按viewLifecycleOwner观察LiveData
    protected fun <T> LiveData<T>.observeNonNull(block: (T) -> Unit) =
        observe(viewLifecycleOwner) { result: T ->
            block.invoke(result)
        }

    /**
     * Nullable variant of observeNonNull; both need a created view, because viewLifecycleOwner
     * throws before onCreateView and after onDestroyView.
     */
    protected fun <T> LiveData<T>.observeNullable(block: (T?) -> Unit) =
        observe(viewLifecycleOwner) { result: T? ->
            block.invoke(result)
        }


    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // A transparent window background leaves the content layout's own background as the only
        // one visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //注册ARouter注解
        ARouter.getInstance().inject(this)
    }

}
