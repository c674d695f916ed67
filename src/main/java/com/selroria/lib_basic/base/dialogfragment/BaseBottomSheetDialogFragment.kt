/*
 * A base bottom sheet that uses a fixed theme, cannot be hidden and gets ARouter injection in
 * onCreate. It offers LiveData helpers tied to the view lifecycle.
 */
package com.selroria.lib_basic.base.dialogfragment

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selroria.lib_basic.R

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    protected fun <T> LiveData<T>.observeNonNull(block: (T) -> Unit) {
        // Observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed.
        observe(viewLifecycleOwner) {
            block(it)
        }
    }

    protected fun <T> LiveData<T>.observeNullable(block: (T) -> Unit) {
        observe(viewLifecycleOwner) {
            block(it)
        }
    }

    override fun getTheme() = R.style.BottomSheetDialog

    /**
     * 让dialog不可被隐藏
     * */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            if (this is BottomSheetDialog) {
                // With isHideable false, the sheet cannot be dragged down to close.
                this.behavior.isHideable = false
            }
        }
    }

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate, before any view or initData call.
        ARouter.getInstance().inject(this)
    }
}
