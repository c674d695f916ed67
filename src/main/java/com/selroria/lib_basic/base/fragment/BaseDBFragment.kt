/*
 * Fragment base that inflates the data binding layout named by layoutId, makes the view lifecycle
 * its lifecycleOwner, calls initData and returns the root; the binding is cleared when the view is
 * destroyed.
 */
package com.selroria.lib_basic.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * 定义一些Fragment 常见方法
 */
abstract class BaseDBFragment<DB : ViewDataBinding> : BaseFragment() {

    private var _binding: DB? = null

    /**
     * Non-null access that throws outside the span between onCreateView and onDestroyView.
     */
    val binding: DB get() = _binding!!


    /**
     * The layout's lifecycleOwner is the fragment's view, so LiveData bound in XML follows the
     * view lifecycle.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        //将Databinding对象和fragment的生命周期绑定，最主要的目的是用于处理LiveData，使其和自身的lifeCircle绑定
        _binding = DataBindingUtil.inflate<DB>(inflater, layoutId, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }
        // initData runs on each view creation, so a fragment coming back from the back stack runs
        // it again with a fresh binding.
        initData()
        return binding.root
    }


    abstract val layoutId: Int

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

    }
}
