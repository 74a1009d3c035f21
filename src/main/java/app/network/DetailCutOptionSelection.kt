package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier

import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Option selection screen with pull-to-refresh; every parameter has a default, so it can be called
 * with no arguments.
 */
@Composable
fun DetailCutOptionSelection(
    isRefreshing: Boolean = false,
    state: OptionSelectionState = OptionSelectionState(),
    onRefresh: () -> Unit = {},
    onSelect: (groupIndex: Int, itemIndex: Int) -> Unit = { _, _ -> },
) {
    // State fields are read into locals here so that OptionSelectionContent captures these values.
    val options = state.options
    val isSelectable = state.isSelectable
    val selectedCount = state.selectedCount
    val optionCount = state.optionCount
    // Boolean after the modifier is passed as false; the background fills the whole refresh area.
    SwipeRefresh(
        isRefreshing,
        Modifier.fillMaxSize().background(color = DravonixColor.primary04),
        false,
        // The refresh content is built by OptionSelectionContent from the captured state.
        content = rememberComposableLambda(
            -2088184111,
            true,
            OptionSelectionContent(options, onSelect, optionCount, selectedCount, onRefresh, isSelectable),
        ) as @Composable () -> Unit,
    )
}
