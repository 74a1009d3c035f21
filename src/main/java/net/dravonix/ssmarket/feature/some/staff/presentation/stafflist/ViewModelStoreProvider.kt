/*
 * Supplies the activity's ViewModelStore as a () -> ViewModelStore, reading the property again on
 * each call.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
