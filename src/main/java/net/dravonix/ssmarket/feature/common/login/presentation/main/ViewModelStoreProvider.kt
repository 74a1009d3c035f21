/*
 * Exposes the activity's view-model store as a zero-argument function that reads the property
 * again on every invocation.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
