/*
 * Returns the activity's viewModelStore on each invoke. ComponentActivity throws
 * IllegalStateException if this runs before the activity is attached to its application.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.transfer.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(activity: ComponentActivity) : Function0<ViewModelStore?> {
    private final val activity: ComponentActivity

    init {
        this.activity = activity
    }

    override fun invoke(): ViewModelStore? {
        return activity.viewModelStore
    }
}
