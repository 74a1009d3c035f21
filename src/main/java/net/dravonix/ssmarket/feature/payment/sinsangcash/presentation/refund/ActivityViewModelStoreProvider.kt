/*
 * Returns the activity's ViewModelStore through a no-argument function, and looks it up on each
 * call instead of keeping it.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.refund

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
