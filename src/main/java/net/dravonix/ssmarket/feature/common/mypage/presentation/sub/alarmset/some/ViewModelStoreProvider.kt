/*
 * Returns the activity's ViewModelStore on each invocation, so callers get the store current at
 * call time.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.alarmset.some

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// activity.getViewModelStore()
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
