/*
 * Supplies the activity's view-model store as a no-argument function, reading it from the activity
 * on every call.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore;
    }
}
