/*
 * Returns the activity's own ViewModelStore on each call, so the view models it holds belong to
 * that activity.
 */
package net.dravonix.ssmarket.feature.main.dome.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
