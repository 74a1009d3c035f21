/*
 * Shows a reservation list that fills the screen, with an optional two-button bar pinned over its
 * bottom edge. The list's contents come from a ReservationListBuilder, which receives every
 * list-related parameter of this class. The builder is remembered against exactly those inputs.
 * Only showActionBar and the two bar callbacks stay outside it, since they affect the overlay
 * alone.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineBgLarge05
import net.dravonix.designsystem.theme.DravonixColor

/**
 * A composable lambda object that holds all of the screen's state and callbacks as constructor
 * values. Each instance renders one fixed snapshot of that state.
 */
class ReservationHomeContent(
    private val headerVisible: Boolean,
    private val query: String,
    private val onClearClick: () -> Unit,
    private val onSearchSubmit: () -> Unit,
    private val startIndex: Int,
    private val endIndex: Int,
    private val isEmptyState: Boolean,
    private val onFilterClick: () -> Unit,
    private val isGrouped: Boolean,
    private val primaryItems: List<RestockItem>,
    private val itemContent: (index: Int, item: RestockItem) -> Unit,
    private val onItemClick: ((RestockItem) -> Unit)?,
    private val itemTypeContent: (index: Int, item: Any) -> Unit,
    private val onAddClick: () -> Unit,
    private val secondaryItems: List<ReservationDisplayItem>,
    private val showActionBar: Boolean,
    private val onCancelClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The Box stacks its children, so the action bar, emitted after the LazyColumn, is drawn
        // over the list rather than below it.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            // The scroll state is remembered here, so the scroll position survives recomposition
            // even when a new list builder is created.
            val listState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                content = remember(
                    headerVisible, query, onClearClick, onSearchSubmit, startIndex, endIndex, isEmptyState,
                    onFilterClick, isGrouped, primaryItems, itemContent, onItemClick, itemTypeContent, onAddClick,
                    secondaryItems,
                ) {
                    // Recreated only when one of the remember keys changes; otherwise the
                    // LazyColumn keeps receiving the same builder instance.
                    ReservationListBuilder(
                        headerVisible = headerVisible,
                        isGrouped = isGrouped,
                        primaryItems = primaryItems,
                        secondaryItems = secondaryItems,
                        query = query,
                        onClearClick = onClearClick,
                        onSearchSubmit = onSearchSubmit,
                        startIndex = startIndex,
                        endIndex = endIndex,
                        isEmptyState = isEmptyState,
                        onFilterClick = onFilterClick,
                        itemContent = itemContent,
                        itemTypeContent = itemTypeContent,
                        onAddClick = onAddClick,
                        onItemClick = onItemClick,
                    )
                },
            )

            // When false, no overlay is composed and the list occupies the whole Box with nothing
            // covering its last rows.
            if (showActionBar) {
                // Aligned to BottomCenter inside the Box. Its clickable is disabled, so the
                // remembered click handler is never invoked.
                Column(
                    modifier = Modifier
                        .clickable(enabled = false, onClick = remember { UnitNoopLambdaOne() })
                        .background(DravonixColor.Primary04)
                        .align(Alignment.BottomCenter),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A 1dp divider separates the bar from the list content behind it.
                    HorizontalDivider(color = DravonixColor.G30, thickness = 1.dp)
                    // The padding leaves 16dp on each side. For example, on a 360dp-wide bar the
                    // row content is 328dp.
                    Row(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Both buttons take weight 1f, so they split the space left after the 12dp
                        // spacer equally. With 328dp of content that is (328 - 12) / 2 = 158dp
                        // each, at a fixed 56dp height.
                        btnOutlineBgLarge05(
                            text = "취소",
                            onClick = onCancelClick,
                            modifier = Modifier
                                .weight(1f)
                                .height(56.dp),
                        )
                        HorizontalSpacer(12.dp)
                        // Clicks pass straight to onDeleteClick; this class keeps no selection
                        // state of its own.
                        btnFilledLarge01(
                            text = "삭제",
                            onClick = onDeleteClick,
                            modifier = Modifier
                                .weight(1f)
                                .height(56.dp),
                        )
                    }
                }
            }
        }
    }
}
