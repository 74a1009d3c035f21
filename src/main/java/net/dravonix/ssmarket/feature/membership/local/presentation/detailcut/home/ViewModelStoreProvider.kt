/*
 * Supplies the activity's view-model store as a no-argument function, reading it again on each
 * invoke.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
