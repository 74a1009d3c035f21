/*
 * Shows a horizontally scrolling row of tab items and leaves the drawing of each tab to the
 * caller's lambda, which receives the tab's index.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.bottomsheet.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun TabLayout(
    count: Int,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    values: PaddingValues = PaddingValues(),
    horizontal: Arrangement.Horizontal = Arrangement.Start,
    itemContent: @Composable (Int) -> Unit
) {
    // Tabs are centred vertically, and passing in state lets the caller read or set the scroll
    // position.
    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = values,
        reverseLayout = false,
        horizontalArrangement = horizontal,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // All items share one content type, so the lazy row can reuse compositions between them,
        // and itemContent receives indices 0 to count minus 1.
        items(count = count, contentType = { "tabItem" }) { itemContent(it) }
    }
}
