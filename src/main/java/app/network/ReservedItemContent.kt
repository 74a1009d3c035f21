/*
 * Renders a reserved entry through ProcessReservedUiModel, passing it the state's reserve and
 * refresh callbacks.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import net.dravonix.ssmarket.core.ui.compose.component.list.ProcessReservedUiModel

/**
 * Because of the LazyItemScope receiver, this can only be called inside a lazy item's content.
 */
@Composable
fun LazyItemScope.ReservedItemContent(
    item: ListViewType,
    state: ExpirationScreenState,
) {
    ProcessReservedUiModel(
        item,
        state.onReserveClick,
        state.onRefresh,
    )
}
