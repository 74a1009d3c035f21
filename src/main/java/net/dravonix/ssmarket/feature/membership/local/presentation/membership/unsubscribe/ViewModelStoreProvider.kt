/*
 * Supplies the activity's view-model store, reading the property on each call rather than
 * capturing it at construction.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.membership.unsubscribe

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
