/*
 * Draws the rank sheet's chip tab bar inside a column, marking the chip for the state's selected
 * tab id and drawing each chip with RankMetricTabChip.
 */
package app.network

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.dravonix.designsystem.component.tabBarChip01Layout

class RankMetricSheetContent2(
    private val state:       RankUiState,
    private val tabItems:    List<app.home.CtgCodeModel>,
    private val onTabSelected: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) = with(scope) {
        // Turns a tapped tab into its id; the lambda is remembered so it is rebuilt only when
        // onTabSelected changes.
        val onTabClick = remember(onTabSelected) {
            { tab: app.home.CtgCodeModel -> onTabSelected(tab.id) }
        }

        tabBarChip01Layout(
            tabItems,
            false,
            selectedTabId = state.selectedTab,
            onTabSelected = onTabClick,
        ) { index, tab ->
            RankMetricTabChip(state, onTabSelected)(index, tab)
        }
    }
}
