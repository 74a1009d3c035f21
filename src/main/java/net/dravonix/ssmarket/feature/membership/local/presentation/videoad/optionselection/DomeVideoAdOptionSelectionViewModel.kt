package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.optionselection

import androidx.lifecycle.SavedStateHandle
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import x.aAD
import x.aAR
import x.aAW
import x.aAy
import x.awQ
import x.aGV
import x.aQg
import x.cFY
import x.cTk

/**
 * State is seeded from the saved-state handle, so a recreated screen resumes with the same
 * available count and selection.
 */
class DomeVideoAdOptionSelectionViewModel @awQ constructor(
    handle: SavedStateHandle,
    private val useCase: cFY
) : BaseViewModel(handle) {
    private val mutableState: aAy<cTk> = aAW.read(
        cTk(
            handle.get<Int>(KEY_AVAILABLE_COUNT) ?: 0,
            handle.get<List<Any>>(KEY_SELECTED_ITEMS) ?: emptyList()
        )
    )
    val state: aAR<cTk> = aAD(mutableState, null)

    // Mirrors the transaction result in the refreshing flag and reports success as an event.
    private suspend fun handleTransactResult(result: aQg) {
        when (result) {
            // Only this branch sets refreshing on; both other results clear it.
            aQg.a -> {
                setRefreshing(true)
            }
            is aQg.b -> {
                setRefreshing(false)
                emitEvent(aGV(MOVE_EVENT_SUCCESS))
            }
            is aQg.e -> {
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
