/*
 * Acts as a zero-argument producer of the activity's viewModelStore. The store is read when it is
 * invoked.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.management

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreSupplier(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
