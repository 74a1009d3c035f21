/*
 * Holds the option-selection state for a video ad request, seeded from saved state with an
 * available count and the option groups. The screen picks one option per group and toggles a
 * requirements check, and both edits rewrite the state immutably through update. On request, the
 * chosen options become a ShootList of VIDEO shoots sent through ShootWriteApi. Each result moves
 * the refreshing flag, and success also emits a move event.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.optionselection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.KeyedRequest as aGV
import app.network.OptionGroup
import app.network.ResultWrapper
import app.network.ShootList
import app.network.ShootType
import app.network.ShootWriteApi
import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

class DomeVideoAdOptionSelectionViewModel @Inject constructor(
    handle: SavedStateHandle,
    internal val useCase: ShootWriteApi
) : BaseViewModel(handle) {
    /**
     * Missing saved-state keys fall back to a count of zero and an empty group list.
     */
    private val mutableState: MutableStateFlow<VideoAdOptionSelectionState> = MutableStateFlow(
        VideoAdOptionSelectionState(
            handle.get<Int>(KEY_AVAILABLE_COUNT) ?: 0,
            handle.get<List<OptionGroup>>(KEY_SELECTED_ITEMS) ?: emptyList()
        )
    )
    val state: StateFlow<VideoAdOptionSelectionState> = mutableState.asStateFlow()

    /** The state as the screen reads it. */
    val uiState: StateFlow<VideoAdOptionSelectionState> get() = state

    /** A goods' option tapped: it becomes the goods' one chosen option. */
    fun onClickOption(groupIndex: Int, itemIndex: Int) {
        // Marks only itemIndex as selected in the tapped group and clears the rest, so tapping 1
        // in a three-item group gives false, true, false. An out-of-range groupIndex changes
        // nothing, and an out-of-range itemIndex clears the whole group.
        mutableState.update { current ->
            current.copy(selectedItems = current.selectedItems.mapIndexed { index, group ->
                if (index != groupIndex) group
                else group.copy(items = group.items.mapIndexed { i, item -> item.copy(selected = i == itemIndex) })
            })
        }
    }

    /** The requirements' check box tapped. */
    fun onClickOptionRequirements() {
        mutableState.update { it.copy(requirementsChecked = !it.requirementsChecked) }
    }

    /** Sends a video shoot of each goods' chosen option, once everything is chosen and no request is running. */
    fun onClickRequest() {
        val current = state.value
        // Reading the flag first blocks a second send while Loading has set refreshing, and
        // nothing is sent unless the state reports itself requestable.
        if (isRefreshing() || !current.isRequestable) return
        // Each group becomes one ShootItem of its selected options' code and title, keyed by the
        // group id.
        val shoots = ShootList(ArrayList(current.selectedItems.map { group ->
            ShootList.ShootItem(
                ArrayList(group.items.filter { it.selected }.map { ShootList.ShootItem.ShootOption(it.code, it.title) }),
                ShootType.VIDEO,
                group.id,
            )
        }))
        // The result flow runs in viewModelScope, so it stops when the view model is cleared.
        networkRequest(true) { useCase.createShoot(shoots) }
            .onEach { handleTransactResult(it) }
            .launchIn(viewModelScope)
    }

    // Mirrors the transaction result in the refreshing flag and reports success as an event.
    private fun handleTransactResult(result: ResultWrapper<*>) {
        when (result) {
            ResultWrapper.Loading -> {
                setRefreshing(true)
            }
            is ResultWrapper.Success -> {
                setRefreshing(false)
                emitEvent(aGV(MOVE_EVENT_SUCCESS))
            }
            is ResultWrapper.Failure -> {
                // Failure only clears the flag and emits no event, which leaves the request open
                // to another tap.
                setRefreshing(false)
            }
        }
    }

    companion object {
        private const val KEY_AVAILABLE_COUNT = "KEY_AVAILABLE_COUNT"
        private const val KEY_SELECTED_ITEMS = "KEY_SELECTED_ITEMS"
        private const val MOVE_EVENT_SUCCESS = "MOVE_EVENT_SUCCESS"
    }
}
