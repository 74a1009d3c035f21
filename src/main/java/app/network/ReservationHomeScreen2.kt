package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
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

@Composable
fun DomeMembershipReservationHomeScreen(
    isEditing: Boolean,
    selectedIndex: Int,
    selectedCount: Int,
    isAllSelected: Boolean,
    onHeaderClick: () -> Unit,
    items: List<ReservationItem>,
    onItemSelected: (Int) -> Unit,
    onSelect: (index: Int) -> Unit,
    onSelectAll: () -> Unit,
    showBottomBar: Boolean,
    onCancel: () -> Unit,
    onDelete: () -> Unit,
) {
    val scrollState = rememberLazyListState()

    // Every input the list builder reads is a key, so a new builder (and new list content) is made
    // only when one of them changes; a new lambda instance for any callback also rebuilds it.
    val builder = remember(
        isEditing,
        selectedIndex,
        selectedCount,
        isAllSelected,
        items,
        onHeaderClick,
        onItemSelected,
        onSelect,
        onSelectAll
    ) {
        ReservationListBuilder(
            isEditing = isEditing,
            items = items,
            selectedIndex = selectedIndex,
            selectedCount = selectedCount,
            isAllSelected = isAllSelected,
            onHeaderClick = onHeaderClick,
            onSelectAll = onSelectAll,
            onItemSelected = onItemSelected,
            onSelect = onSelect,
        )
    }

    // The bottom bar is drawn after the list inside the Box, so it overlays the list's last rows
    // rather than shrinking the list.
    Box {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = scrollState,
            content = builder
        )

        // When showBottomBar is false the bar is not composed at all, so its buttons cannot fire.
        if (showBottomBar) {
            // The disabled clickable consumes taps on the bar's background so they do not reach
            // list items underneath it.
            Column(
                Modifier
                    .clickable(
                        enabled = false,
                        onClick = {},
                    )
                    .background(DravonixColor.primary04)
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ){
                HorizontalDivider(
                    color = DravonixColor.g30,
                    thickness = 1.dp
                )
                // Both buttons take weight 1f, so they split the row width left after the 12dp
                // spacer equally.
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    btnOutlineBgLarge05(
                        text = "취소",
                        onClick = onCancel,
                        modifier = Modifier.weight(1f)
                    )
                    HorizontalSpacer(12.dp)
                    btnFilledLarge01(
                        text = "삭제",
                        onClick = onDelete,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}
