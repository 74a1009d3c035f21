/*
 * Exposes the store-order list UI state as a StateFlow and starts a refresh on creation; both
 * calls come from the base class or the delegated RemoteDelegate.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.storeorder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListUiState
import common.RemoteDelegate
import javax.inject.Inject

class DomeOrderListStoreOrderViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    remoteDelegate: RemoteDelegate,
) : BaseViewModel(savedStateHandle),
    RemoteDelegate by remoteDelegate {

    /**
     * WhileSubscribed with no timeout stops the upstream as soon as the last collector leaves, and
     * collectors see an empty state until the first value arrives.
     */
    val uiState = observeUiState().stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = DomeStoreOrderListUiState(),
    )

    init {
        startRefreshing(mldIsRefreshing, viewModelScope, false, false)
    }
}
