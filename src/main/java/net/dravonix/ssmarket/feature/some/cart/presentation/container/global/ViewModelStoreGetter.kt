/*
 * Wraps the activity's view model store as a no-argument function, reading it from the activity on
 * each call.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.container.global

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
