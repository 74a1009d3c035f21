/*
 * Draws the filter entries that follow the first five of summary, then a 20 dp gap, in a
 * top-aligned column. Both callbacks are handed to BuildingFilter unchanged.
 */
package app.network

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.VerticalSpacer

class BuildingsColumnContent(
    private val summary: ImmutableList<FilterItems>,
    private val onToggle: (Any?) -> Unit,
    private val onShowAll: (Any?, Any?) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // entries past the first five
            val selections = summary.subList(minOf(5, summary.size), summary.size)
            // minOf keeps the start index in bounds: with 3 entries the slice is subList(3, 3), an
            // empty list, and with 8 entries it holds the entries at indices 5 to 7.
            BuildingFilter(
                selectedBuildings = selections,
                onBuildingClick = onToggle,
                onExpandClick = onShowAll,
            )
            VerticalSpacer(20.dp)
        }
    }
}
