/*
 * Returns the activity's own ViewModelStore each time it is invoked.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.request

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
