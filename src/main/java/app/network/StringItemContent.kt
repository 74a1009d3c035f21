/*
 * Builds a full-width, fixed-height search row for the string at an index. It passes a remembered
 * click action and a match-range mapper built from the matcher to SearchResultList.SearchItemRow.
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

/** Lazy list row for the string at the given index, with match ranges taken from [matcher]. */
class StringItemContent(
    private val items: List<String>,
    private val onSelect: (String) -> Unit,
    private val matcher: KoreanTextMatcher,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // Throws if the index lies outside items.
        val item = items[index]
        val modifier = Modifier.fillMaxWidth().height(40.dp)
        // Remembered for each onSelect and item pair, so recomposition keeps the same action
        // instance.
        val onClick = remember(onSelect, item) { TextClickAction(onSelect, item) }

        // The range mapper is remembered by matcher, so it is rebuilt only when the matcher
        // changes.
        SearchResultList.SearchItemRow(
            onClick,
            leadingIcon = SearchResultListSingletons.leadingIcon(),
            title = item,
            modifier = modifier,
            matchRanges = remember(matcher) { KoreanMatchRangeMapper(matcher) },
        )
    }
}
