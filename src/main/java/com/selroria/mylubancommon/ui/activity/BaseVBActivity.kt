/*
 * Base activity that takes the binding from the subclass's getViewBinding in onCreate and makes
 * its root the content view. The binding is unset before that.
 */
package com.selroria.mylubancommon.ui.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class BaseVBActivity<VB : ViewBinding> : MyLubanBaseActivity() {

    protected lateinit var binding: VB

    abstract fun getViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)
    }
}
