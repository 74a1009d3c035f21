/*
 * Returns the activity's ViewModelStore when invoked, so view models obtained through it share the
 * activity's scope.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModelStore 제공자
 */
class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
