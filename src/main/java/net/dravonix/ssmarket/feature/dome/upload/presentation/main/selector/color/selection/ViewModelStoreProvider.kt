/*
 * Function object that returns the activity's ViewModelStore each time it is called, so the store
 * is read when needed.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
