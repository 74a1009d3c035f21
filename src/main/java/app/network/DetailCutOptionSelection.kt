/*
 * Screen for choosing options before requesting a shoot. DetailCutOptionSelection reads the
 * groups, the selected and available counts, and whether any item is selected from an
 * OptionSelectionState. It then shows OptionSelectionContent inside a full-screen SwipeRefresh.
 * The content lists each group's header followed by its items, reports taps as group and item
 * indices to onSelect, and shows the count and a request button. The state is only read here: a
 * tap has no visible effect until the caller changes the state and recomposes.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.theme.DravonixFont
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor

@Composable
fun DetailCutOptionSelection(
    isRefreshing: Boolean = false,
    state: OptionSelectionState = OptionSelectionState(),
    onRefresh: () -> Unit = {},
    onSelect: (groupIndex: Int, itemIndex: Int) -> Unit = { _, _ -> },
) {
    val options = state.groups
    // This flag enables the request button, so with no selected item the button stays disabled.
    val isSelectable = state.hasSelectedItem()
    val selectedCount = state.selectedCount
    val optionCount = state.availableCount
    SwipeRefresh(
        isRefreshing,
        Modifier.fillMaxSize().background(color = DravonixColor.primary04),
        false,
        // The refresh content is built by OptionSelectionContent from the captured state.
        content = { OptionSelectionContent(options, onSelect, optionCount, selectedCount, onRefresh, isSelectable) },
    )
}

/**
 * The goods and their options, each option a row that toggles through onSelect(group, item), the
 * count of selected against available shoots, and the request button, enabled once an option is
 * selected, that calls onRefresh. Written from its caller above.
 */
@Composable
fun OptionSelectionContent(
    options: List<OptionGroup>,
    onSelect: (groupIndex: Int, itemIndex: Int) -> Unit,
    optionCount: Int,
    selectedCount: Int,
    onRefresh: () -> Unit,
    isSelectable: Boolean,
) {
    Column(Modifier.fillMaxSize()) {
        // weight(1f) gives the list the height that remains after the count text and button, which
        // keeps those two at the bottom while the list scrolls.
        LazyColumn(Modifier.weight(1f)) {
            // Each header and each option is its own lazy item, with indices captured per item.
            // Two groups of two options give the order: header 0, (0,0), (0,1), header 1, (1,0),
            // (1,1).
            options.forEachIndexed { groupIndex, group ->
                item { DravonixText(group.name, DravonixFont.b1sb15, Modifier.padding(20.dp, 16.dp)) }
                group.items.forEachIndexed { itemIndex, option ->
                    item {
                        DravonixText(
                            option.title,
                            if (option.selected) DravonixFont.b2sb14 else DravonixFont.b2r14,
                            Modifier.fillMaxWidth()
                                .background(if (option.selected) DravonixColor.primary03 else DravonixColor.primary04)
                                .clickable { onSelect(groupIndex, itemIndex) }
                                .padding(20.dp, 12.dp),
                        )
                    }
                }
            }
        }
        // Shows, for example, "2 / 5" for two selected of five available; both numbers come
        // unchanged from the state.
        DravonixText("$selectedCount / $optionCount", DravonixFont.b2r14, Modifier.padding(20.dp, 8.dp))
        btnFilledLarge01(
            text = "detail_cut_shoot_request",
            onClick = onRefresh,
            modifier = Modifier.fillMaxWidth().padding(20.dp, 12.dp),
            enabled = isSelectable,
        )
    }
}
