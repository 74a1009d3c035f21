/*
 * Returns the activity's ViewModelStore on each call, so looked-up ViewModels share the activity's
 * lifetime.
 */
package net.dravonix.ssmarket.feature.dome.top30.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
