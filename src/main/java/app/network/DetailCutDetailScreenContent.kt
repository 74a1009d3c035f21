/*
 * Shows the detail screen as a full-size scrolling list whose rows come from a
 * DetailCutItemsBuilder over the optional and main ReadInfo lists.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun DetailCutDetailScreenContent(
    listState: LazyListState,
    optionalItems: List<ReadInfo>,
    items: List<ReadInfo>
) {
    // Keyed on both lists, so the builder is recreated only when either list changes by equality,
    // and recompositions reuse it.
    val itemsBlock = remember(optionalItems, items) {
        DetailCutItemsBuilder(optionalItems, items)
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState,
        content = itemsBlock
    )
}
