/*
 * Returns the activity's own view-model store on each call, so it can be passed as a
 * store-producing function.
 */
package net.dravonix.ssmarket.feature.dome.bank.presentation.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

@Suppress("ClassName")
class ViewModelStoreSupplier(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
