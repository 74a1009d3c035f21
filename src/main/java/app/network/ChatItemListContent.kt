/*
 * Builds a list-item renderer that draws only ChatItemData entries as search-result chat rows. It
 * returns true when it drew the item, so a caller can try other renderers otherwise.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import net.dravonix.designsystem.R

// Renders chat items only; returns whether the item was handled.
fun ChatItemListContent(onItemClick: (ChatItemData) -> Unit): @Composable LazyItemScope.(index: Int, item: ListViewType) -> Boolean = { _, item ->
    if (item is ChatItemData) {
        SinsangTalkSearchResultChatItem(
            item.message,
            item.userName,
            item.thumbnailUrl,
            item.dateText,
            item.unreadCount,
            item.isPremium,
            R.drawable.img_mbs_filled,
        ) { onItemClick(item) }
        // Signals that the item was drawn here.
        true
    } else {
        false
    }
}
