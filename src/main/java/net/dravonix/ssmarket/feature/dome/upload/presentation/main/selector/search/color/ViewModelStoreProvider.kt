/*
 * Returns the activity's viewModelStore when invoked and reads the property on every call instead
 * of caching it.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
