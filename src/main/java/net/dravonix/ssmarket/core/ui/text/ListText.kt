/*
 * Lays out a vertical list of strings in which each row pairs a label, built by the numbering
 * function from the zero-based index, with the item text. The label's style and color fall back to
 * the item's style and color when not given. A preview renders a three-item list once with the
 * defaults and once with a custom label style, label color and spacing.
 */
package net.dravonix.ssmarket.core.ui.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import collections.OptionList
import collections.OptionVector
import collections.PersistentOptionList
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun ListText(
    options: OptionList<String>,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    numbering: (Int) -> String = { i -> "${i + 1}. " },
    numberStyle: TextStyle? = null,
    numberColor: Color = Color.Unspecified,
    spacing: Dp = 0.dp,
) {
    // spacedBy puts spacing only between rows, so one row gets no gap and an empty list draws
    // nothing.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        options.forEachIndexed { index, text ->
            val label = numbering(index)
            // Top alignment keeps the label level with the first line when the item text wraps.
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The label is a separate text, so wrapped lines of the item text line up with its
                // start and not under the label.
                DravonixText(
                    text = label,
                    style = numberStyle ?: style,
                    color = if (numberColor != Color.Unspecified) numberColor else color,
                )
                DravonixText(
                    text = text,
                    style = style,
                    color = color,
                )
            }
        }
    }
}


@Preview
@Composable
private fun Preview() {
    // remember builds the list once and keeps it across recompositions of the preview.
    val options = remember {
        (OptionVector.empty() as PersistentOptionList<String>).addAll(
            arrayOf(
                "First item",
                "Long long long long long long long long long long long long long long long long long very long second item",
                "Third item"
            ).asList()
        )
    }

    Column(
        Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        ListText(
            options = options,
            style = DravonixFont.b2r14,
            color = DravonixColor.g100,
        )

        // This call shows the label in its own style and color, with a 6 dp gap between rows.
        ListText(
            options = options,
            style = DravonixFont.b2r14,
            color = DravonixColor.g100,
            numberStyle = DravonixFont.b2sb14,
            numberColor = DravonixColor.g80,
            spacing = 6.dp,
        )
    }
}
