/*
 * Returns the activity's view-model store on each call, so it fits a () -> ViewModelStore
 * parameter.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.dome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
