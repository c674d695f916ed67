/*
 * Builds a fragment's view binding by reflection: CreateRootView finds the concrete ViewBinding
 * type argument, calls that class's static inflate, and keeps the result until onDestroyView
 * clears it.
 */
package com.selroria.mylubancommon.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Kotlin语言的BVLazyLoadingFragment基类
 *
 */
abstract class KtBaseFragment<VB : ViewBinding> : BVLazyLoadingFragment() {

    /**
     * Set only between CreateRootView and onDestroyView, null otherwise.
     */
    private var _binding: VB? = null

    /**
     * Throws if read before CreateRootView or after onDestroyView, because it asserts non-null.
     */
    protected val binding: VB
        get() {
            return _binding!!
        }

    @Suppress("UNCHECKED_CAST")
    override fun CreateRootView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // 通过反射调用泛型ViewBinding类的静态inflate方法
        val vbClass = match(javaClass).actualTypeArguments[0] as Class<VB>
        // The lookup needs the exact signature, including primitive boolean rather than boxed
        // Boolean.
        val method = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java,
                ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        // The receiver is null because inflate is static, and passing false leaves attaching the
        // root to the container to the caller.
        _binding = method.invoke(null, inflater, container, false) as VB
        return binding.root
    }

    /**
     * Walks up superclasses until one is declared with type arguments; for A extends B extends
     * KtBaseFragment<XBinding>, it returns KtBaseFragment<XBinding>, whose first argument is taken
     * as the binding class.
     */
    private fun <T> match(clazz: Class<T>): ParameterizedType {
        return if (clazz.genericSuperclass is ParameterizedType) {
            clazz.genericSuperclass as ParameterizedType
        } else {
            match(clazz.superclass!!)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops referencing the destroyed view hierarchy.
        this._binding = null
        super.onDestroyView()
    }
}
