/*
 * Supplies the activity's own ViewModelStore each time it is invoked, as a no-argument function
 * for lazy ViewModel lookup.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreFactory(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
