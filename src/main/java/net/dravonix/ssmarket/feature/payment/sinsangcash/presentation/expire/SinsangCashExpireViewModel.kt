/*
 * Holds the selected tab of the expiry screen as a StateFlow, seeded from the saved-state key
 * "KEY_TAB_POSITION" (default 0) and the market type; the activity writes the internal mutable
 * flow directly.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.expire

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.MarketType
import app.network.ExpireScreenState
import app.network.SavedStateDelegateFactory

class SinsangCashExpireViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(savedStateHandle) {

    private val initTabPosition by SavedStateDelegateFactory(savedStateHandle, "KEY_TAB_POSITION", 0)

    internal val _tabState = MutableStateFlow(ExpireScreenState(initTabPosition, MarketType.isDome()))
    internal val tabState = _tabState.asStateFlow()
}
