/*
 * Returns the activity's own view model store, so view models resolved through it live as long as
 * the activity's store does.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.dome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
