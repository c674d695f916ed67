/*
 * Returns the activity's viewModelStore, reading it on each invoke rather than once at
 * construction.
 */
package com.selroria.lib_process_inspection.business.approval

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
