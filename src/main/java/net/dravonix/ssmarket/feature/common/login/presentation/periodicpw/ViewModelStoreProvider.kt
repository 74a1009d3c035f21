/*
 * Wraps a ComponentActivity as a no-argument function, and each call returns the activity's
 * current ViewModelStore.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.periodicpw

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// 액티비티의 ViewModelStore 를 제공한다.
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore? {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
