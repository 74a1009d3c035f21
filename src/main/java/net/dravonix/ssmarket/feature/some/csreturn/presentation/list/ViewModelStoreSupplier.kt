/*
 * Reads viewModelStore from the activity on every invoke; its behavior is identical to
 * ViewModelStoreGetter and ViewModelStoreProvider.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

import androidx.activity.ComponentActivity

class ViewModelStoreSupplier(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.ViewModelStore {
     
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return activity.viewModelStore
    }
}
