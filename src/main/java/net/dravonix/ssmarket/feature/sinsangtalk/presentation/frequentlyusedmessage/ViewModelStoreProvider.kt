/*
 * Lambda-shaped provider that returns the wrapped activity's ViewModelStore on each call.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
