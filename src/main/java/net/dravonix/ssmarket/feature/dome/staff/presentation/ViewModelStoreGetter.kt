/*
 * Exposes an activity's ViewModelStore through a zero-argument function, fetched when it is
 * invoked.
 */
package net.dravonix.ssmarket.feature.dome.staff.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
