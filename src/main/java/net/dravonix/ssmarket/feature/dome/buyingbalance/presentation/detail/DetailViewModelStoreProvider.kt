/*
 * Returns the given activity's ViewModelStore on each call, so view models kept there share that
 * activity's lifetime.
 */
package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DetailViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
