/*
 * Renders one autocomplete suggestion row: a leading slot, then the text in one line with a
 * highlighted span, then an optional trailing slot. The caller's highlightRange picks which
 * characters get the brighter color.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceAtMost
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun AutoCompleteItemContent(
    modifier: Modifier = Modifier,
    leadingContent: @Composable () -> Unit,
    fillWidth: Boolean,
    trailingContent: @Composable (() -> Unit)? = null,
    onItemClick: (String) -> Unit = {},
    text: String,
    // Returns the start and end of the highlighted part of the text; highlights the whole text by default.
    highlightRange: (String) -> Pair<Int, Int> = { 0 to text.length },
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leadingContent()

        // Text and trailing content share this inner row, spaced 8dp apart, while the leading
        // content sits 12dp before it.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            DravonixText(
                text = buildAnnotatedString {
                    // The whole text is appended first so the style range below indexes into it
                    // directly.
                    val (start, end) = highlightRange(text)

                    append(text)
                    addStyle(
                        style = SpanStyle(color = DravonixColor.g100),
                        start = start,
                        end = end.coerceAtMost(text.length),
                    )
                },
                style = DravonixFont.b1r15,
                color = DravonixColor.g80,
                modifier = Modifier.weight(1f, fillWidth),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            trailingContent?.invoke()
        }
    }
}
