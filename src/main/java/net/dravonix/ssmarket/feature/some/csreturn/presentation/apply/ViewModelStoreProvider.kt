/*
 * Hands back the activity's view-model store whenever invoked, so every lookup reaches the store
 * the activity holds at that moment.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.apply

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
