package x

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.network.ApiErrorState
import app.network.ReservationItem
import app.network.ReservationItems
import app.network.TypedLabel
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.btnFilledLarge01
import net.dravonix.designsystem.component.btnOutlineBgLarge05
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The temporarily kept reservations (DomeMembershipReservationTemporaryActivity): "select all", each kept
 * goods with its reservation day and time (a tap chooses it, its edit opens the goods' edit), or the empty
 * or error row; while any is chosen, cancel and delete at the bottom. Written from the activity's call, as
 * the reservation home's screen; texts no file gives show their names.
 */
@Composable
fun ReservationTemporaryScreen(
    isRefreshing: Boolean,
    uiState: ReservationItems,
    onRefresh: () -> Unit,
    onCancel: () -> Unit,
    onSelectAll: () -> Unit,
    onSelect: (Long) -> Unit,
    onDelete: () -> Unit,
    onModify: (Long) -> Unit,
) {
    Box {
        SwipeRefresh(isRefreshing, Modifier.fillMaxSize(), onRefresh = onRefresh) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                if (uiState.reservations.isNotEmpty()) {
                    item {
                        DravonixText("select_all", DravonixFont.b2r14, Modifier.clickable { onSelectAll() }.padding(16.dp, 8.dp))
                    }
                }
                uiState.items.forEach { row ->
                    when (row) {
                        is ReservationItem -> item {
                            ReservationItem(
                                title = row.name,
                                imageUrl = row.thumbnailUrl,
                                index = null,
                                checked = row.isSelected,
                                isLoading = false,
                                description = row.reservedDate,
                                scheduleText = row.reservedTime,
                                onDescriptionClick = { onModify(row.goodsId) },
                                onClick = { if (row.isSelectable) onSelect(row.goodsId) },
                                onEdit = { onModify(row.goodsId) },
                            )
                        }
                        is ApiErrorState -> item {
                            DravonixText(row.description, DravonixFont.b2r14, Modifier.padding(16.dp).clickable { onRefresh() })
                        }
                        is TypedLabel -> item {
                            DravonixText("reservation_temporary_empty", DravonixFont.b2r14, Modifier.padding(16.dp))
                        }
                        else -> Unit
                    }
                }
            }
        }
        if (uiState.anySelected) {
            Column(
                Modifier
                    .clickable(enabled = false, onClick = {})
                    .background(DravonixColor.primary04)
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                HorizontalDivider(color = DravonixColor.g30, thickness = 1.dp)
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    btnOutlineBgLarge05(text = "취소", onClick = onCancel, modifier = Modifier.weight(1f))
                    HorizontalSpacer(12.dp)
                    btnFilledLarge01(text = "삭제", onClick = onDelete, modifier = Modifier.weight(1f))
                }
            }
        }
    }
}
