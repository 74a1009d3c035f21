/*
 * Returns the activity's view-model store on each invocation, so view models for the detail screen
 * resolve against the activity's store.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DetailStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
