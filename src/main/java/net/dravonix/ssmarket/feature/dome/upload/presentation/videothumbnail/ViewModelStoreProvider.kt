/*
 * Returns the activity's view model store on every invoke, for code that takes a store producer
 * function.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
