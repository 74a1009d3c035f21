package app.network

import kotlinx.collections.immutable.ImmutableList as ItemList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import kotlin.Unit

import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.list.ListPagingState
import net.dravonix.ssmarket.core.ui.compose.component.list.LoggingLazyColumn

@Composable
fun SomeRankWholesaleConceptListScreen(
    rankId: String = "",
    updatedAt: Long = 0L,
    items: ItemList<StoreItemSummary> = DefaultItemList.empty(),
    onEvent: (ConceptEvent) -> Unit = {}
) {
    val listState = rememberLazyListState()
    BottomSheet(
        modifier = Modifier
            .fillMaxSize()
            .clip(
                RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp,
                )
            )
            .background(DravonixColor.primary04),
        title = rankId,
        onCloseClick = remember(onEvent) { { onEvent(ConceptEvent.UnknownEvent) } },
    ) {
        LoggingLazyColumn(
            items = items,
            idSelector = { it.itemId },
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            state = listState,
            contentPadding = PaddingValues(
                bottom = 24.dp,
            ),
            pagingState = ListPagingState.Idle,
            exposureListener = remember(onEvent) {
                ListForwarder(onEvent)
            },
            itemContent = remember(updatedAt, items, listState, onEvent) {
                PeriodListItemsLambda(
                    items = items,
                    timestamp = updatedAt,
                    listState = listState,
                    onEvent = onEvent
                )
            },
        )
    }
}
