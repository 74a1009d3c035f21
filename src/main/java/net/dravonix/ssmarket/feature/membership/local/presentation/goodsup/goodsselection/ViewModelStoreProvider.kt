/*
 * Supplies the given activity's ViewModelStore through a function, reading it each time the
 * function is called.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.goodsup.goodsselection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // The store is read when the function is called, not when this provider is built.
        return activity.viewModelStore
    }
}
