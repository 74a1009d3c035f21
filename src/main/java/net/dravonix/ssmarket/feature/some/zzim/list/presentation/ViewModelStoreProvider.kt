/*
 * Returns the activity's ViewModelStore on each call, as a () -> ViewModelStore value.
 */
package net.dravonix.ssmarket.feature.some.zzim.list.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** 뷰모델 provider */
class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
