/*
 * Backs the dome order list by forwarding every ChattableOrderActions call to the injected
 * delegate. It also turns the delegate's state flow into a StateFlow held in viewModelScope.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.dome

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.storeorderlist.dome.DomeStoreOrderListUiState
import x.ChattableOrderActions

/** Exposes the order list state and forwards all actions to [delegate]. */
class DomeSinsangTalkChattableOrderListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val delegate: ChattableOrderActions,
) : BaseViewModel(savedStateHandle), ChattableOrderActions by delegate {

    /**
     * The upstream is collected only while uiState has subscribers; before the first value
     * arrives, they see a default DomeStoreOrderListUiState.
     */
    val uiState = delegate.uiStateFlow().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        DomeStoreOrderListUiState()
    )

    init {
        // Loading starts as soon as the view model is constructed, before anything collects
        // uiState.
        load(mldIsRefreshing, viewModelScope, true, true)
    }
}
