/*
 * Supplies an activity's view-model store as a no-argument function, reading the property again on
 * every call.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
