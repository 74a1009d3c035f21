package app.network

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.list.InfiniteList

/** The chat search detail's list: one row per chat room, the next page asked for near the end. */
@Composable
fun SearchResultDetailContent(state: ComposableModel, onRetry: () -> Unit, onChatItemClick: (ChatItemData) -> Unit) {
    InfiniteList(state.items, onRetry, values = PaddingValues(0.dp), customItem = ChatItemListContent(onChatItemClick))
}
