/*
 * Supplies the activity's view-model store through a no-argument function, reading the property
 * anew at each invocation.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreFunction(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
