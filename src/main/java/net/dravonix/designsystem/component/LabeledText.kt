package net.dravonix.designsystem.component

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import net.dravonix.designsystem.internal.labeledtext.LabeledTextContainer
import net.dravonix.designsystem.internal.labeledtext.SingleLabeledTextBullet
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * A bulleted line of b3r13 text. label, when given, is the part of text drawn emphasised
 * (semibold when isLabelBold). The JVM name is the one the compiled-form Java callers use.
 */
@JvmName("labeledTextBullet01_uDo3WH8")
@Composable
fun labeledTextBullet01(
    text: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    color: Color = DravonixColor.g80,
    isLabelBold: Boolean = false,
) {
    Box(modifier) {
        SingleLabeledTextBullet(
            text = text,
            color = color,
            style = DravonixFont.b3r13,
            highlight = label.orEmpty(),
            bold = isLabelBold,
        )
    }
}

/** A bulleted line of text that carries its own spans. */
@Composable
fun labeledTextBullet01(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    Box(modifier) {
        SingleLabeledTextBullet(text = text, color = DravonixColor.g80, style = DravonixFont.b3r13)
    }
}

/** A bulleted list, 8dp apart, under an optional title. */
@Composable
fun labeledTextBullet01(
    items: List<String>,
    modifier: Modifier = Modifier,
    title: String = "",
) {
    LabeledTextContainer(
        list = items,
        modifier = modifier,
        title = title,
        itemContent = { index ->
            SingleLabeledTextBullet(text = items[index], color = DravonixColor.g80, style = DravonixFont.b3r13)
        },
        style = DravonixFont.b3r13,
    )
}
