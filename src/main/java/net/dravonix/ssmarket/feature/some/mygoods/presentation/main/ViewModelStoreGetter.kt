/*
 * Returns the activity's view model store as a no-argument function, read from the activity at
 * call time.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
