/*
 * Returns the activity's view model store on each call, so view models obtained through it are
 * kept in that activity's store.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
