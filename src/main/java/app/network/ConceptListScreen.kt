/*
 * Shows the store list inside a bottom sheet with rounded top corners, titled with rankId. Each
 * row is drawn by one ConceptListItem that shares the sheet's LazyListState. Every user action,
 * including dismissing the sheet, reaches the caller through the one onEvent callback.
 */
package app.network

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

import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.component.list.ListPagingState
import androidx.compose.foundation.lazy.LazyColumn

@Composable
fun SomeRankWholesaleConceptListScreen(
    rankId: String = "",
    updatedAt: Long = 0L,
    items: ImmutableList<StoreItemSummary> = ItemVector.empty(),
    onEvent: (ConceptEvent) -> Unit = {}
) {
    // The LazyColumn and every row receive this same state object.
    val listState = rememberLazyListState()
    // Dismissal is sent as UnknownEvent because ConceptEvent has no dedicated dismiss case.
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
        onDismiss = remember(onEvent) { { onEvent(ConceptEvent.UnknownEvent) } },
    ) {
        // The same list is passed as both stores and items, so the row lookup and the last-row
        // divider check use the same size.
        val rowContent = ConceptListItem(items, listState, onEvent, items)
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            state = listState,
            contentPadding = PaddingValues(
                bottom = 24.dp,
            ),
        ) {
            // Each key comes from the store at that index through its wsIdx. LazyColumn needs keys
            // to be unique, so two stores with the same wsIdx fail at runtime.
            items(
                count = items.size,
                key = IndexedItemMapper({ it.wsIdx }, items),
                itemContent = { position -> rowContent(this, position) },
            )
        }
    }
}
