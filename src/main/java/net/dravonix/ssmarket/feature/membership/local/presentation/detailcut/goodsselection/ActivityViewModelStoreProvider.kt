/*
 * Each invocation returns the activity's ViewModelStore, so ViewModels obtained through it are
 * scoped to that activity.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
