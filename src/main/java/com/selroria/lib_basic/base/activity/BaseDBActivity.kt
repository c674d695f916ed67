/*
 * A base activity that inflates getLayoutId() through data binding in onCreate and exposes the
 * result as binding.
 */
package com.selroria.lib_basic.base.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDBActivity<DB : ViewDataBinding> : BaseActivity() {
    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DB
        protected set

    @LayoutRes
    abstract fun getLayoutId():Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // This lets LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this
    }
}
