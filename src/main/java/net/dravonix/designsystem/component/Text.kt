package net.dravonix.designsystem.component

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import net.dravonix.designsystem.theme.DravonixColor

/**
 * The design system's text: a DravonixFont style in a token colour, g100 unless told.
 * The JVM name is the one the compiled-form Java callers use.
 */
@JvmName("DravonixText_gEtkOrQ")
@Composable
fun DravonixText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = DravonixColor.g100,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
) = DravonixText(text, style, modifier, color, overflow, maxLines, textAlign, minLines = 1)

/** The same, with a lower bound on the lines, so a one-line text can keep a two-line height. */
@Composable
fun DravonixText(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = DravonixColor.g100,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
    minLines: Int,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        minLines = minLines,
        style = style,
    )
}

/** Text with spans: the spans' own colours and styles win over color and style. */
@Composable
fun DravonixText(
    text: AnnotatedString,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = DravonixColor.g100,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style,
    )
}

/** Text painted with a brush (the gradient tokens) instead of one colour. */
@JvmName("DravonixText_NsU1OcY")
@Composable
fun DravonixText(
    text: String,
    style: TextStyle,
    brush: Brush,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
        style = style.merge(TextStyle(brush = brush)),
    )
}
