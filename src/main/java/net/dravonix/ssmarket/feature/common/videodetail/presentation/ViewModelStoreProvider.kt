/*
 * Returns the activity's ViewModelStore, so view models obtained through it share the activity's
 * lifetime.
 */
package net.dravonix.ssmarket.feature.common.videodetail.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
