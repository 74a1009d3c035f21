/*
 * Wraps a ComponentActivity as a no-argument function that returns the activity's ViewModelStore.
 */
package net.dravonix.ssmarket.feature.some.lens.presentation.album

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Fetched from the activity on each call.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
