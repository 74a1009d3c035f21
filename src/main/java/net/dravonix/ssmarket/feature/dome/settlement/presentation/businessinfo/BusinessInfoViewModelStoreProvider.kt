/*
 * Hands ViewModelLazy this activity's own ViewModelStore, so the business info view model is kept
 * in that activity's store.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.businessinfo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModel 저장소 프로바이더 (Activity용).
 */
class BusinessInfoViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
