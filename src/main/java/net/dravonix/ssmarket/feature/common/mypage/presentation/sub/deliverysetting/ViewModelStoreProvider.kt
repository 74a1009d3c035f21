/*
 * Returns the activity's view-model store on each call, so view models fetched with it are scoped
 * to that activity.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.deliverysetting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
