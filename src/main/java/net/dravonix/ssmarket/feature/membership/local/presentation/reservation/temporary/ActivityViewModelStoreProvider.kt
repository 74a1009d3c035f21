/*
 * Wraps an activity's ViewModelStore in a zero-argument lambda, so view models resolved through it
 * share the activity's store.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.temporary

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
