/*
 * Exposes an activity's view-model store through a no-argument function that reads it on each
 * call.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
