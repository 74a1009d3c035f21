/*
 * Returns the activity's view model store when invoked, so view models can be scoped to that
 * activity.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.upload

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
