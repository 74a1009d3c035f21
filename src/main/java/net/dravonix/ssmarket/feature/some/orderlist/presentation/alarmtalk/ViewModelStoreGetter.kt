package net.dravonix.ssmarket.feature.some.orderlist.presentation.alarmtalk

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Reads the store lazily, so the activity must exist when the ViewModel is first requested.
 */
class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override operator fun invoke() = activity.viewModelStore
}
