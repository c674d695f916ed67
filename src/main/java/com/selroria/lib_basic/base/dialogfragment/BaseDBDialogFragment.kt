/*
 * A dialog fragment base that inflates getLayoutId() through data binding, calls initData, and
 * drops the binding in onDestroyView.
 */
package com.selroria.lib_basic.base.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseDBDialogFragment<DB : ViewDataBinding> : BaseDialogFragment() {

    private var _binding: DB? = null

    /**
     * This throws NullPointerException before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View{
        _binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.lifecycleOwner = viewLifecycleOwner
        // binding is assigned before this call, so initData can read it and observe with
        // viewLifecycleOwner.
        initData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This releases the views together with the view lifecycle.
        _binding = null
    }
}
