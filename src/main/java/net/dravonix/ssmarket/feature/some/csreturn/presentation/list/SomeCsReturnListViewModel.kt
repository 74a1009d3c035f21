/*
 * Holds the list screen's state in one flow seeded from the saved tab position and exposes it
 * read-only. Each action swaps in a copy with one flag changed.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.PagingState2
import app.network.PopupConfigHolder
import app.network.SavedStateDelegateFactory

class SomeCsReturnListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val popupConfigHolder: PopupConfigHolder,
) : BaseViewModel(savedStateHandle) {

    val grmId: Long by SavedStateDelegateFactory(savedStateHandle, "KEY_GRMID", -1L)

    var initTabPosition: Int by SavedStateDelegateFactory(savedStateHandle, "KEY_TAB_POSITION", 0)

    /**
     * The tab position is read once here, so later writes to initTabPosition do not change this
     * flow.
     */
    val mutableState = MutableStateFlow(PagingState2(initTabPosition))
    val state = mutableState.asStateFlow()

    fun clearDialogState() {
        mutableState.update { it.copy(showDialog = false) }
    }

    fun refresh() {
        viewModelScope.launch {
            // update retries its read-copy-write until no concurrent change interferes, so other
            // fields are kept.
            mutableState.update { it.copy(isRefreshing = true) }
        }
    }

    fun loadMore() {
        viewModelScope.launch {
            // Sets isRefreshing back to false, which ends a refresh begun by refresh().
            mutableState.update { it.copy(isRefreshing = false) }
        }
    }
}
