/*
 * Returns the activity's ViewModelStore on each call, so the store is read when needed rather than
 * captured.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
