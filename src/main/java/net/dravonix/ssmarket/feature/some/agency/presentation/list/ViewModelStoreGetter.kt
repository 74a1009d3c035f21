/*
 * Function object that returns the activity's ViewModelStore, so view models are kept per
 * activity.
 */
package net.dravonix.ssmarket.feature.some.agency.presentation.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
