package net.dravonix.ssmarket.core.ui.compose.component.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText

/**
 * A line of guide text led by a "•"; the text wraps under itself, not under the dot. Link
 * annotations in [text] are drawn in [linkColor].
 */
@Composable
fun BulletedText(
    text: AnnotatedString,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    dotSpacing: Dp = 4.dp,
    linkColor: Color = color,
) {
    val linked = if (linkColor == color) text else buildAnnotatedString {
        append(text)
        text.getLinkAnnotations(0, text.length).forEach { addStyle(SpanStyle(color = linkColor), it.start, it.end) }
    }
    Row(modifier = modifier) {
        DravonixText(text = "•", style = style, color = color, modifier = Modifier.padding(end = dotSpacing))
        DravonixText(text = linked, style = style, color = color)
    }
}

@Composable
fun BulletedText(
    text: String,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    dotSpacing: Dp = 4.dp,
    linkColor: Color = color,
) = BulletedText(AnnotatedString(text), style, color, modifier, dotSpacing, linkColor)

/** [items] as bulleted lines, [lineSpacing] apart. */
@Composable
fun BulletedTexts(
    items: List<String>,
    style: TextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    lineSpacing: Dp = 4.dp,
    dotSpacing: Dp = 4.dp,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(lineSpacing)) {
        items.forEach { BulletedText(it, style, color, dotSpacing = dotSpacing) }
    }
}
