package net.dravonix.ssmarket.feature.dome.trade.presentation

import androidx.lifecycle.SavedStateHandle
import app.network.ValueSink
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.flow.SaveableMutableStateFlow
import net.dravonix.ssmarket.core.utils.essential.flow.getSsmMutableStateFlow

/**
 * The seller's trade ledger: two pages (trades, trade requests). The selected page is kept in the
 * SavedStateHandle under the key DomeMyTradeListFragment.newInstance writes; alarmState gives the
 * alarm badge of the top bar.
 */
class DomeMyTradeListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val alarmState: ValueSink,
) : BaseViewModel(savedStateHandle) {

    internal val currentTabPosition: SaveableMutableStateFlow<Int> = savedStateHandle.getSsmMutableStateFlow(
        KEY_CURRENT_TAB_POSITION, 0
    )
    val tabPosition: StateFlow<Int> = currentTabPosition.asStateFlow()

    /** Page moves asked for in code; the fragment moves its pager to each one. */
    internal val tradeCountEvents = MutableSharedFlow<Int>(1)
    val tradeCount = tradeCountEvents.asSharedFlow()

    /** A tab tapped again while selected; pages listen to scroll back to the top. */
    internal val tabPositionSourceFlow = MutableSharedFlow<Int>()
    val tabPositionEvents = tabPositionSourceFlow.asSharedFlow()

    fun emitDelayedTab(tabPosition: Int) {
        viewModelScope.launch(block = EmitDelayedTab(this, tabPosition))
    }

    companion object {
        private const val KEY_CURRENT_TAB_POSITION = "KEY_CURRENT_TAB_POSITION"
    }
}
