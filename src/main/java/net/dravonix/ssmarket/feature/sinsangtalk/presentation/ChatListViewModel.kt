/*
 * Holds the chat list screen's tab state. The current tab position is stored in savedStateHandle
 * and exposed read-only as tabPosition, alongside a count flow, a tab-position event flow and a
 * page index. The internal mutable flows are written by the small suspend-function classes in this
 * package, which delay or emit on the view model's behalf.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation

import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.flow.SaveableMutableStateFlow
import net.dravonix.ssmarket.core.utils.essential.flow.getSsmMutableStateFlow

class ChatListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel(savedStateHandle) {

    /**
     * Keyed by KEY_CURRENT_TAB_POSITION with 0 as the default, and set by
     * UpdateTabPositionDelayed.
     */
    internal val currentTabPosition: SaveableMutableStateFlow<Int> = savedStateHandle.getSsmMutableStateFlow(
        KEY_CURRENT_TAB_POSITION, 0
    )
    val tabPosition: StateFlow<Int> = currentTabPosition.asStateFlow()

    // Replay size is taken from the tab position restored at creation.
    internal val countMutableEventFlow = MutableSharedFlow<Int>(tabPosition.value)
    val count = countMutableEventFlow.asSharedFlow()

    /**
     * This flow has no replay and no buffer, so a value emitted with no collector is dropped. With
     * collectors present, emit suspends until each one takes the value.
     */
    internal val mtabPositionSourceFlow = MutableSharedFlow<Int>()
    val tabPositionEvents = mtabPositionSourceFlow.asSharedFlow()

    val pageIndex = MutableStateFlow(0)
    val pageIndexStream = pageIndex.asStateFlow()

    companion object {

        private const val KEY_CURRENT_TAB_POSITION = "KEY_CURRENT_TAB_POSITION"
    }
}
