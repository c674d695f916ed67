/*
 * A base activity that installs a subclass-built view binding as its content view.
 */
package com.selroria.lib_basic.base.activity

import android.os.Bundle
import androidx.viewbinding.ViewBinding

abstract class BaseVBActivity<VB : ViewBinding> : BaseActivity() {
    lateinit var binding: VB
        protected set

    abstract fun getViewBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subclass inflates here, after super.onCreate has run.
        binding = getViewBinding()
        setContentView(binding.root)
    }
}
