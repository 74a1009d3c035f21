/*
 * Returns the activity's ViewModelStore, so view models created through it share the activity's
 * lifetime.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.optionselection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
