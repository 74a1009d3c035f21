/*
 * Returns the activity's view model store on every invocation, reading it from the activity each
 * time.
 */
package net.dravonix.ssmarket.feature.some.storehome.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
