/*
 * Returns the activity's ViewModelStore on each call, so ViewModels kept there live with that
 * activity.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.local.memo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
