/*
 * Returns the activity's default ViewModel factory, reading it on each invoke rather than once at
 * construction.
 */
package com.selroria.lib_process_inspection.business.approval

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
