/*
 * Returns the activity's view model store on each call, so the store is looked up at call time.
 */
package net.dravonix.ssmarket.feature.dome.someinfo.presentation.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DomeSomeInfoViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
