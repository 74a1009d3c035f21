/*
 * Renders one lazy-list row per index. It looks up the string, builds a click action bound to it,
 * and passes both to SearchResultList.SearchItemRow with a fixed leading icon and trailing
 * content.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Lazy list row for the string at the given index, without match highlighting. */
class PlainStringItemContent(
    private val items: List<String>,
    private val onSelect: (String) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must be within items, or the list lookup throws.
        val item = items[index]
        val modifier = Modifier.fillMaxWidth().height(40.dp)
        // Keyed on onSelect and item, so recomposition reuses the same action until either of them
        // changes.
        val onClick = remember(onSelect, item) { ItemClickAction(onSelect, item) }

        SearchResultList.SearchItemRow(
            onClick,
            leadingIcon = SearchResultListSingletons.leadingIconAlt(),
            title = item,
            modifier = modifier,
            additionalContent = SearchResultListSingletons.trailingContent(),
        )
    }
}
