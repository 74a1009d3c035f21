/*
 * Shows a scrollable list of up to three sections in a fixed order: `items`, then `suggestions`,
 * then timestamped `results`. Each section is skipped when its list is empty. Every row is an
 * `AutoCompleteItem` wrapped in a ripple-clickable `Box`. Small callable classes capture a row's
 * string and forward it to the matching click callback when tapped. One `KoreanTextMatcher` built
 * from the query `text` is shared by the range mappers that pick which part of each row to
 * highlight.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable
import net.dravonix.ssmarket.core.ui.text.util.KoreanTextMatcher
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun SearchResultList(
    modifier: Modifier = Modifier,
    text: String = "",
    items: ImmutableList<String> = Defaults.BinderDefaults as ImmutableList<String>,
    results: ImmutableList<SearchInputState2.TimestampedText> = Defaults.BinderDefaults as ImmutableList<SearchInputState2.TimestampedText>,
    suggestions: ImmutableList<String> = Defaults.BinderDefaults as ImmutableList<String>,
    onItemClick: (String) -> Unit = remember { NoOpStringConsumer9() },
    onTextClick: (String) -> Unit = remember { NonNullStringConsumer3() },
    onValueClick: (String) -> Unit = remember { NoOpStringAction() },
) {
    // Keyed on `text`, so the matcher is rebuilt only when the query changes and is reused across
    // recompositions and by every row.
    val matcher = remember(text) { KoreanTextMatcher(text) }

    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = 16.dp,
            vertical = 12.dp,
        ),
    ) {
        // Rows here highlight the span the matcher finds, and a tap hands the row string to
        // `onTextClick`.
        if (items.isNotEmpty()) {
            items(
                count = items.size,
                contentType = IndexedItemMapper(NullMapper, items),
            ) { index ->
                AutoCompleteItem(
                    modifier = Modifier.fillMaxWidth(),
                    text = items[index],
                    content = {},
                    matchRange = MatchRangeMapper(matcher),
                    selected = false,
                    onClick = TextClickAction(
                        onClick = onTextClick,
                        text = items[index],
                    ),
                )
            }
        }

        // No `matchRange` is passed for suggestions, so `AutoCompleteItem` falls back to its
        // default from `FullRangeProvider(text)`. A tap goes to `onItemClick`.
        if (suggestions.isNotEmpty()) {
            items(
                count = suggestions.size,
                contentType = IndexedItemMapper(NullMapper, suggestions),
            ) { index ->
                AutoCompleteItem(
                    modifier = Modifier.fillMaxWidth(),
                    text = suggestions[index],
                    content = {},
                    selected = false,
                    onClick = SuggestionClickAction(
                        onClick = onItemClick,
                        text = suggestions[index],
                    ),
                )
            }
        }

        // A result row displays only the entry's `text` and hands that `text` to `onValueClick`.
        // The entry's timestamp is shown as trailing content.
        if (results.isNotEmpty()) {
            items(
                count = results.size,
                contentType = IndexedItemMapper(NullMapper, results),
            ) { index ->
                AutoCompleteItem(
                    modifier = Modifier.fillMaxWidth(),
                    text = results[index].text,
                    content = {},
                    matchRange = KoreanMatchRangeMapper(matcher),
                    selected = false,
                    onClick = ItemValueClickAction(
                        onClick = onValueClick,
                        item = results[index],
                    ),
                    trailing = DateTextRenderer(results[index]),
                )
            }
        }
    }
}

/**
 * Builds one row. `selected` is forwarded as `fillWidth`, and every caller in this list passes
 * `false`. The default `matchRange` is remembered per `text`, so it is rebuilt when the row's text
 * changes.
 */
@Composable
private fun AutoCompleteItem(
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    matchRange: (String) -> Pair<Int, Int> = remember(text) { FullRangeProvider(text) },
    selected: Boolean = false,
    trailing: @Composable (() -> Unit)? = null,
) {
    ClickableArea(
        onClick = onClick,
        content = {
            AutoCompleteItemContent(
                modifier = modifier,
                leadingContent = content,
                fillWidth = selected,
                text = text,
                highlightRange = matchRange,
                trailingContent = trailing,
            )
        },
    )
}

/**
 * The ripple click is applied on top of the caller's `modifier`, and content is anchored to the
 * top start corner of the `Box`.
 */
@Composable
private fun ClickableArea(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier = modifier.rippleClickable(
            onClick = onClick,
        ),
        contentAlignment = Alignment.TopStart,
        content = content,
    )
}

/**
 * Binds one suggestion string to the callback, so the row's `onClick` needs no arguments.
 */
private class SuggestionClickAction(
    private val onClick: (String) -> Unit,
    private val text: String,
) : () -> Unit {
    override fun invoke() {
        onClick(text)
    }
}

/**
 * Same binding as `SuggestionClickAction`, but used for `items` rows that forward to
 * `onTextClick`.
 */
private class TextClickAction(
    private val onClick: (String) -> Unit,
    private val text: String,
) : () -> Unit {
    override fun invoke() {
        onClick(text)
    }
}

/**
 * Trailing content for result rows. It formats the entry's timestamp with the pattern `MM.dd`, a
 * two-digit month and day separated by a dot.
 */
private class DateTextRenderer(
    private val item: SearchInputState2.TimestampedText,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DravonixText(
            text = item.timestamp.toStringDateFormat("MM.dd"),
            style = DravonixFont.b2r14,
            color = DravonixColor.g50,
        )
    }
}

/**
 * Keeps the whole timestamped entry but passes only its `text` to the callback.
 */
private class ItemValueClickAction(
    private val onClick: (String) -> Unit,
    private val item: SearchInputState2.TimestampedText,
) : () -> Unit {
    override fun invoke() {
        onClick(item.text)
    }
}

/**
 * Converts a match into a start/end pair where end is start plus match length. For example, a
 * match at index 2 with length 3 gives (2, 5).
 */
private class MatchRangeMapper(
    private val matcher: KoreanTextMatcher,
) : (String) -> Pair<Int, Int> {
    override fun invoke(value: String): Pair<Int, Int> {
        val match = matcher.match(value)
        return match.index().let { start ->
            start to (start + match.length())
        }
    }
}

/**
 * Computes the range exactly as `MatchRangeMapper` does. It is used only for result rows.
 */
private class KoreanMatchRangeMapper(
    private val matcher: KoreanTextMatcher,
) : (String) -> Pair<Int, Int> {
    override fun invoke(value: String): Pair<Int, Int> {
        val match = matcher.match(value)
        return match.index().let { start ->
            start to (start + match.length())
        }
    }
}
