/*
 * Returns the activity's view model store when called; ComponentActivity throws if the store is
 * read before the activity is attached to its application.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.reservation.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
