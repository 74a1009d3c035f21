/*
 * Renders one page of a pager of building groups: the page index picks a group, whose buildings
 * are drawn as a row, with an expand toggle beneath when there are more than five. The callbacks
 * go straight to the row and toggle. Each composed page keeps its own saveable expanded flag,
 * which both children read.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

class BuildingPagerItem(
    private val pages: ImmutableList<BuildingGroup>,
    private val onPageChange: (Any?) -> Unit,
    private val onToggle: (Any?, Any?) -> Unit,
    private val onShowAll: () -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: PagerScope,
        page: Int,
    ) {
        // page must lie in 0 until pages.size, since get throws for any index outside that range.
        val entry = pages.get(page)
        val items = entry.buildings
        val expanded = rememberSaveable(init = BooleanStateFactory())
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            BuildingRow(
                buildings = items,
                isExpanded = expanded.value,
                modifier = Modifier.padding(horizontal = 12.dp),
                onBuildingClick = onPageChange,
                onSelectAll = onToggle,
            )
            // The toggle appears only above five buildings: a group of 6 shows it, a group of 5
            // does not.
            if (items.size > 5) {
                BuildingToggle(
                    isExpanded = expanded.value,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    onClick = remember(onShowAll, expanded) {
                        ToggleExpandAction2(onShowAll, expanded)
                    },
                )
            }
        }
    }
}
