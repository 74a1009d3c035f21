/*
 * Reads the activity's viewModelStore on every invoke, so the store is looked up only when a
 * caller asks for it.
 */
package net.dravonix.ssmarket.feature.some.delivery.presentation.global.add.japan

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Provides [ViewModelStore] of [ComponentActivity] instance */
class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
