/*
 * Base activity that builds its binding by reflection. It takes the first type argument of the
 * nearest parameterized superclass and calls that class's static inflate(LayoutInflater). It sets
 * the binding's root as the content view in bindView.
 */
package com.selroria.mylubancommon.ui.activity

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import kotlin.LazyThreadSafetyMode

abstract class KtBaseActivity<VB : ViewBinding> : MyLubanBaseActivity() {

    val binding: VB by lazy(mode = LazyThreadSafetyMode.NONE) {
        val type = match(javaClass).actualTypeArguments[0] as Class<*>
        val method = type.getDeclaredMethod("inflate", LayoutInflater::class.java)
        method.invoke(null, layoutInflater) as VB
    }

    private fun match(clazz: Class<*>): ParameterizedType {
        val superType = clazz.genericSuperclass
        return if (superType is ParameterizedType) {
            superType
        } else {
            // Climbs the class chain until a parameterized superclass appears.
            match(clazz.superclass!!)
        }
    }

    override fun bindView() {
        super.bindView()

        setContentView(binding.root)
    }
}
