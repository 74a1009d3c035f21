/*
 * Returns the activity's own ViewModelStore at each invoke, so ViewModels kept there share that
 * store's lifetime.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.charge

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
