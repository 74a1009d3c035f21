/*
 * Renders items as a single-select row of tab chips and reports a change of tab through onChange.
 * The selected index is worked out again from the items' selected flags on each recomposition. The
 * caller therefore owns the selection and must pass updated items after onChange before the
 * highlight moves. When overlayEnabled is set, a layer over the tabs blocks taps on them.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.tabBarChip01
import net.dravonix.designsystem.util.click.noRippleClickable

@Composable
fun CategorySubMenuCompose(
    items: List<ChipSelection.ChipItem> = emptyList(),
    overlayEnabled: Boolean = false,
    onChange: (id: Int) -> Unit = {},
) {
    val listState = rememberLazyListState()

    // Falls back to the first tab when the lookup finds no selected chip, so an empty or
    // unselected list still highlights index 0.
    val selectedIndex = items.indexOfFirstOrNull { it.selected } ?: 0

    val tabLabels = items.map { it.label }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Box(contentAlignment = Alignment.TopStart){
            tabBarChip01(
                items = tabLabels,
                selectedIndex = selectedIndex,
                listState = listState,
            ) { index ->
                if (index != selectedIndex) {
                    // The value passed is the tapped tab's position in items, and taps on the
                    // already selected tab are dropped.
                    onChange(index)
                }
            }
            // It is declared after the tab bar in the same Box, so it is drawn on top, but it
            // covers only the top 56.dp.
            if (overlayEnabled) {
                // Covers the tabs so that taps on them are swallowed
                Box(
                    modifier = Modifier.fillMaxWidth().height(56.dp).noRippleClickable {}
                )
            }
        }
    }
}
