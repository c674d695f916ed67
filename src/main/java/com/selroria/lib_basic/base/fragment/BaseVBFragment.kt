/*
 * Fragment base that gets a ViewBinding from the subclass's getViewBinding, runs initData before
 * returning the binding's root, and holds the binding only while the view exists.
 */
package com.selroria.lib_basic.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 定义一些Fragment 常见方法
 */
abstract class BaseVBFragment<VB : ViewBinding> : BaseFragment() {

    private var _binding: VB? = null

    val binding: VB get() = _binding!!

    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) : VB

    //需要在viewBinding inflate获取方法的最后调用该方法
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = getViewBinding(inflater, container)
        // initData runs after the binding is assigned, so binding can be read inside it.
        initData()
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
