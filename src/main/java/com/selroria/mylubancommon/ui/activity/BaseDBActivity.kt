/*
 * Base activity that inflates the layout from the subclass's getLayoutId in onCreate through data
 * binding. It keeps the binding for subclasses to use.
 */
package com.selroria.mylubancommon.ui.activity

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDBActivity<DB : ViewDataBinding> : MyLubanBaseActivity() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    protected lateinit var binding: DB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView<DB>(this, getLayoutId()).apply {
            // With the activity as lifecycle owner, LiveData bound in the layout updates the views
            // while the activity is active.
            lifecycleOwner = this@BaseDBActivity
        }
    }

}
