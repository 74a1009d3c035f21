/*
 * Returns the activity's ViewModelStore when invoked, so ViewModels are scoped to that activity
 * and kept for as long as it keeps them.
 */
package net.dravonix.ssmarket.feature.membership.global.presentation.management

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
