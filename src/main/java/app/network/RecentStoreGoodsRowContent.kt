/*
 * Lays out a horizontal row whose items are sized so four fit across the width left from maxWidth,
 * so it must be called inside a BoxWithConstraints. Item sizing and binding go to a remembered
 * LazyListBuilder3 passed as logEvent, and clicks go straight to onClick.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.ssmarket.core.ui.compose.component.list.LoggingLazyRow

@Composable
private fun BoxWithConstraintsScope.RecentStoreGoodsRowContent(
    key: Int,
    listState: LazyListState,
    items: ImmutableList<*>,
    selectedIndex: Int?,
    onClick: (Any?) -> Unit,
    expanded: Boolean,
    selected: Boolean,
    onBind: (Any?) -> Unit,
) {
    val horizontalPadding = 4.dp
    val verticalGap = 16.dp
    // Three spacings sit between four items, so a maxWidth of 360dp gives 360 - 32 - 12 = 316dp
    // available and 79dp per item.
    val totalGap = horizontalPadding * 3
    val horizontalEdgeGap = verticalGap * 2
    val availableWidth =
        (maxWidth - horizontalEdgeGap) - totalGap

    // Four items share the width left after the edge padding and the gaps between them.
    val itemWidth = availableWidth / 4f
    // Changing key discards the row's remembered state, including the WgIdxSelector2 instance, and
    // builds it afresh.
    key(key) {
        LoggingLazyRow(
            items = items,
            pageOf = remember { WgIdxSelector2() },
            isScrollInProgress = listState.isScrollInProgress,
            selectedIndex = selectedIndex,
            contentPadding = PaddingValues(
                horizontal = verticalGap,
                vertical = 0.dp,
            ),
            horizontalArrangement = Arrangement.spacedBy(horizontalPadding),
            onClick = onClick,
            logEvent = remember(
                items,
                itemWidth,
                expanded,
                selected,
                onBind,
            ) {
                // The builder is recreated only when items, itemWidth, expanded, selected or
                // onBind change; otherwise the same instance is reused across recompositions.
                LazyListBuilder3(
                    items,
                    itemWidth,
                    expanded,
                    selected,
                    onBind,
                )
            },
        )
    }
}
