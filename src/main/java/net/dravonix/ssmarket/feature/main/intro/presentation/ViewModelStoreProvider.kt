/*
 * Returns the activity's ViewModelStore on each call, so ViewModels kept there share the
 * activity's lifetime.
 */
package net.dravonix.ssmarket.feature.main.intro.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
