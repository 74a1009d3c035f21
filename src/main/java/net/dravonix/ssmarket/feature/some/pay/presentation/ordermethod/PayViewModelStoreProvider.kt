/*
 * Returns the activity's ViewModelStore on each invocation, so the pay screen's lazy view model
 * lives in the activity's store.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.ordermethod

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PayViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
