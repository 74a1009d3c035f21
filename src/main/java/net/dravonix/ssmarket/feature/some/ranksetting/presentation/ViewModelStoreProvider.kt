/*
 * A function object that returns the given activity's ViewModelStore on each call, so ViewModels
 * are scoped to that activity.
 */
package net.dravonix.ssmarket.feature.some.ranksetting.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
