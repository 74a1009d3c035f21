/*
 * Returns the activity's own ViewModelStore each time it is invoked, without holding a separate
 * store.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
