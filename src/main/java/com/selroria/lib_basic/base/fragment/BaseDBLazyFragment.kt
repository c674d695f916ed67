/*
 * Data binding fragment base that defers loadLazy to the first onResume while not hidden, and
 * allows it again each time the view is destroyed. initData is empty here, so subclasses override
 * it for view setup and use loadLazy for first-load work.
 */
package com.selroria.lib_basic.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 定义Fragment 常见方法
 */
abstract class BaseDBLazyFragment<DB : ViewDataBinding> : BaseFragment() {

    private var _binding: DB? = null

    val binding: DB get() = _binding!!

    private var isLoaded: Boolean = false

    override fun initData() {
        // do nothing
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            DataBindingUtil.inflate<DB>(inflater, layoutId, container, false).apply {
                lifecycleOwner = viewLifecycleOwner
            }
        initData()
        return binding.root
    }

    abstract fun loadLazy()

    abstract val layoutId: Int

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Resetting the flag makes a view recreated from the back stack load again on its next
        // visible resume.
        isLoaded = false
    }

    override fun onResume() {
        super.onResume()
        // A hidden fragment skips loading on resume, and since the flag stays false, a later
        // onResume while visible still triggers it.
        if (!isLoaded && !isHidden) {
            loadLazy()
            isLoaded = true
        }
    }
}
