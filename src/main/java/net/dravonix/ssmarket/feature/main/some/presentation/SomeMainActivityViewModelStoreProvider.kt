/*
 * Exposes the activity's ViewModelStore as a () -> ViewModelStore, reading it from the activity
 * each time it is called.
 */
package net.dravonix.ssmarket.feature.main.some.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SomeMainActivityViewModelStoreProvider(
    private val thisActivity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisActivity.viewModelStore
    }
}
