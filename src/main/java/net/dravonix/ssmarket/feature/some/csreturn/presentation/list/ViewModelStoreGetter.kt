/*
 * Returns the activity's viewModelStore at call time, so this object can be built before the store
 * is first used.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

import androidx.activity.ComponentActivity

class ViewModelStoreGetter(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.ViewModelStore {
     
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return activity.viewModelStore
    }
}
