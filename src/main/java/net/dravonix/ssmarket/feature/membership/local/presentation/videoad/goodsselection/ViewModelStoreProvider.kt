/*
 * Hands out the activity's ViewModelStore whenever invoked, so view models created through it live
 * in that store.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
