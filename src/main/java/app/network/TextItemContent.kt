/*
 * Turns an index into a search row for a SearchItem. The item's text becomes the title, a
 * DateTextRenderer built from the item supplies extra content, and clicks go through a remembered
 * action that wraps onSelect and the item.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.text.util.KoreanTextMatcher

/** Lazy list row for the item at the given index, showing its text and a date. */
class TextItemContent(
    private val items: List<SearchResult2.SearchItem>,
    private val onSelect: (String) -> Unit,
    private val matcher: KoreanTextMatcher,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        val modifier = Modifier.fillMaxWidth().height(40.dp)
        // This is constant true, so every row passes disableTextInput = true.
        val isSelectedItem = true
        // Rebuilt only when onSelect or item changes.
        val onClick = remember(onSelect, item) { ItemValueClickAction(onSelect, item) }

        // Match ranges come from a mapper that is remembered by matcher.
        SearchResultList.SearchItemRow(
            onClick,
            leadingIcon = SearchResultListSingletons.leadingIconSelected(),
            title = item.text,
            modifier = modifier,
            disableTextInput = isSelectedItem,
            matchRanges = remember(matcher) { MatchRangeMapper(matcher) },
            additionalContent = DateTextRenderer(item),
        )
    }
}
