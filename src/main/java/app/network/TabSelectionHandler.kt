/*
 * Handles a tab switch by calling suppressNextLog on the log state of the tab being left, meaning
 * index 0 or any other index. Only after that does it store the new index and pass it to
 * onisEnabled.
 */
package app.network

import androidx.compose.runtime.MutableIntState

import net.dravonix.ssmarket.core.ui.compose.component.list.LogItemState

class TabSelectionHandler(
    private val firstPageLogState: LogItemState,
    private val secondPageLogState: LogItemState,
    private val onisEnabled: (Int) -> Unit,
    private val selectedIndex: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        if (selectedIndex.intValue == 0) firstPageLogState.suppressNextLog() else secondPageLogState.suppressNextLog()
        selectedIndex.intValue = index
        onisEnabled.invoke(index)
    }
}
