/*
 * Returns the activity's ViewModelStore when invoked, so the ViewModels it holds outlive
 * configuration changes.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.crop

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
