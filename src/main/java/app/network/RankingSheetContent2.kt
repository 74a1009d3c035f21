/*
 * Lays out the sheet body as a refreshable list area that takes the column's remaining height,
 * with a full-width button below it that stays at the bottom.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.btnFilledLarge04

@Composable
internal fun ColumnScope.RankingSheetContent2(
    state: RankingState,
    onClick: (RankingClickEvent) -> Unit,
) {
    // Data counts as empty on a failure status, or on a ready status with no items. Any other
    // status, including loading, never reports empty, even when items is empty.
    SwipeRefresh(
        modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
        refreshing = state.refreshing,
        isEmptyData = state.status is Status.Failure
            || (state.status is Status.Ready && state.items.isEmpty()),
    ) {
        RankingSheetContent(state, onClick)
    }

    // The button action is remembered per onClick and state, so each new state gives a new action.
    btnFilledLarge04(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp,
            ),
        text = stringResource(id = R.string.loc_rank_73),
        leadingIcon = net.dravonix.designsystem.R.drawable.ic_arrow_right,
        onClick = remember(onClick, state) { RankingMoreClick(onClick, state) },
    )
}
