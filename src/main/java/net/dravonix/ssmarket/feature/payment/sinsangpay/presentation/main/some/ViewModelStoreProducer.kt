/*
 * Function object returning the activity's ViewModelStore each time it is invoked.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
