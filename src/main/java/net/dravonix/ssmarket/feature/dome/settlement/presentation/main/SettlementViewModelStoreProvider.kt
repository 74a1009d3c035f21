/*
 * Supplies the activity's view model store for the settlement screen, reading it again each time
 * it is invoked.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SettlementViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
