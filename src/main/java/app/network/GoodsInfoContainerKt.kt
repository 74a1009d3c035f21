/*
 * Lays out the given FilterOption items through GoodsInfoChipList in a full-width
 * ComposeContainer. The container has 16 dp horizontal and 20 dp vertical padding and spaces chips
 * 8 dp across and 12 dp down, and onChange is passed through unchanged.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun GoodsInfoContainer(
    items: ImmutableList<FilterOption>,
    modifier: Modifier = Modifier,
    onChange: FilterChange
) {
    ComposeContainer(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 20.dp
            ),
        horizontalSpacing = 8.dp,
        verticalSpacing = 12.dp
    ) {
        GoodsInfoChipList(
            items = items,
            onChange = onChange
        )
    }
}
