/*
 * Supplies the activity's view model store through a no-argument function, reading it each time it
 * is invoked.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CounterDetailViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
