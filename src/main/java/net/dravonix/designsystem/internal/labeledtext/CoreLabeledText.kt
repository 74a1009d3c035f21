/*
 * Renders design-system text rows that put a leading marker before the text. Each public variant
 * builds its marker, which is a 3dp dot, a "number." label or a 16dp icon. It passes that marker
 * as a slot to one of two private core composables, and the core places it at the start of a
 * top-aligned Row. The String core can recolor, and optionally bold, one highlighted substring.
 * The AnnotatedString core shows its text unchanged. LabeledTextContainer stacks caller-drawn
 * items under an optional icon-and-title header, with 8dp gaps.
 */
package net.dravonix.designsystem.internal.labeledtext

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.theme.getBoldTextStyle

/**
 * Bullet row for plain text: the dot always takes the row's text color, while highlight and bold
 * are forwarded to the String core.
 */
@Composable
fun SingleLabeledTextBullet(
    text: String,
    color: Color,
    style: TextStyle,
    highlight: String = "",
    highlightColor: Color = Color.Unspecified,
    bold: Boolean = false,
) {
    CoreSingleLabeledText(
        text = text,
        color = color,
        style = style,
        highlight = highlight,
        highlightColor = highlightColor,
        bold = bold
    ) {
        // The Row in the core aligns children to the top, so the 7dp top padding is what moves the
        // dot down. The 8dp end padding is the gap between the dot and the text.
        Box(
            modifier = Modifier.padding(top = 7.dp, end = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .size(3.dp)
                    .clip(CircleShape)
                    .background(color),
            )
        }
    }
}

/**
 * Has no highlight or bold parameters, so any styling must already be inside the AnnotatedString.
 */
@Composable
fun SingleLabeledTextBullet(
    text: AnnotatedString,
    color: Color,
    style: TextStyle,
) {
    CoreSingleLabeledText(
        text = text,
        color = color,
        style = style,
    ) {
        Box(
            modifier = Modifier.padding(top = 7.dp, end = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .size(3.dp)
                    .clip(CircleShape)
                    .background(color),
            )
        }
    }
}

/**
 * Numbered row: the label is the number followed by a period, so 3 gives "3." and 2.5 gives
 * "2.5.". The label always uses the b3r13 font, whatever style is passed.
 */
@Composable
fun SingleLabeledTextNumber(
    text: String,
    color: Color,
    number: Number,
    style: TextStyle,
    highlight: String = "",
    highlightColor: Color = Color.Unspecified,
    bold: Boolean = false,
) {
    CoreSingleLabeledText(
        text = text,
        color = color,
        style = style,
        highlight = highlight,
        highlightColor = highlightColor,
        bold = bold
    ) {
        // Only 4dp end padding and no top offset here, unlike the bullet's 7dp and 8dp.
        Box(
            modifier = Modifier.padding(end = 4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            DravonixText(
                text = "$number.",
                style = DravonixFont.b3r13,
                color = color,
            )
        }
    }
}

/**
 * Here number comes before color, while the String overload puts color first, so positional calls
 * differ between the two; named arguments avoid mixing them up.
 */
@Composable
fun SingleLabeledTextNumber(
    text: AnnotatedString,
    number: Number,
    color: Color,
    style: TextStyle,
) {
    CoreSingleLabeledText(
        text = text,
        color = color,
        style = style,
    ) {
        Box(
            modifier = Modifier.padding(end = 4.dp),
            contentAlignment = Alignment.TopStart
        ) {
            DravonixText(
                text = "$number.",
                style = DravonixFont.b3r13,
                color = color,
            )
        }
    }
}

/**
 * The icon is tinted G80 whatever color is passed, and 8dp end padding separates it from the text.
 */
@Composable
fun SingleLabeledTextIcon01(
    text: String,
    color: Color,
    style: TextStyle,
    @DrawableRes iconRes: Int,
    highlight: String = "",
    highlightColor: Color = Color.Unspecified,
    bold: Boolean = false,
) {
    CoreSingleLabeledText(
        text = text,
        color = color,
        style = style,
        highlight = highlight,
        highlightColor = highlightColor,
        bold = bold
    ) {
        Icon(
            id = iconRes,
            size = 16.dp,
            modifier = Modifier.padding(end = 8.dp),
            tint = DravonixColor.G80,
        )
    }
}

@Composable
fun SingleLabeledTextIcon01(
    text: AnnotatedString,
    color: Color,
    style: TextStyle,
    @DrawableRes iconRes: Int,
) {
    CoreSingleLabeledText(
        text = text,
        color = color,
        style = style,
    ) {
        Icon(
            id = iconRes,
            size = 16.dp,
            modifier = Modifier.padding(end = 8.dp),
            tint = DravonixColor.G80,
        )
    }
}

/**
 * Shared String layout: the marker slot comes first, then the text, optionally with one styled
 * span.
 */
@Composable
private fun CoreSingleLabeledText(
    text: String,
    color: Color,
    style: TextStyle,
    highlight: String = "",
    highlightColor: Color = Color.Unspecified,
    bold: Boolean = false,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Composing content before the text is what puts the marker at the row's start.
        content()
        // An empty highlight takes the plain-text branch and skips building an annotated string.
        if (highlight.isNotEmpty()) {
            val annotatedText = buildAnnotatedString {
                append(text)
                // indexOf is case-sensitive and finds only the first match. For example, text "Pay
                // 10 now" with highlight "10" gives start 4 and end 6. If there is no match the
                // result is -1, no span is added, and the text shows plain.
                val start = text.indexOf(highlight)
                // Color.Unspecified falls back to the row color. With bold, the span takes
                // fontWeight from getBoldTextStyle(style); otherwise it keeps the style's own
                // weight, so only color changes.
                if (start >= 0) addStyle(
                    style = SpanStyle(
                        color = if (highlightColor != Color.Unspecified) highlightColor else color,
                        fontWeight = if (bold) getBoldTextStyle(style).fontWeight else style.fontWeight,
                    ),
                    start = start,
                    end = start + highlight.length
                )
            }

            DravonixText(
                text = annotatedText,
                style = style,
                color = color
            )
        }
        else {
            DravonixText(
                text = text,
                style = style,
                color = color
            )
        }
    }
}

/**
 * AnnotatedString layout: same marker-then-text row, with the text passed through as given.
 */
@Composable
private fun CoreSingleLabeledText(
    text: AnnotatedString,
    color: Color,
    style: TextStyle,
    content: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        content()
        DravonixText(
            text = text,
            style = style,
            color = color
        )
    }
}

/**
 * Only the size of list is used, to count the items and drive the indices; itemContent gets just
 * the index and draws each item itself.
 */
@Composable
fun LabeledTextContainer(
    list: List<String>,
    modifier: Modifier = Modifier,
    title: String = "",
    @DrawableRes iconRes: Int = 0,
    itemContent: @Composable (index: Int) -> Unit,
    style: TextStyle,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // An iconRes of 0 means no icon, and then the 8dp spacer after it is also left out.
            if (iconRes != 0) {
                // Aligning the icon to the vertical center overrides the row's Top alignment for
                // the icon only.
                Icon(
                    id = iconRes,
                    size = 16.dp,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tint = DravonixColor.G100
                )

                HorizontalSpacer(8.dp)
            }

            if (title.isNotEmpty()) {
                DravonixText(
                    text = title,
                    style = getBoldTextStyle(style),
                    color = DravonixColor.G100
                )
            }
        }


        // The header Row is still composed when there is neither icon nor title, but the 8dp gap
        // below it is added only when a title is present.
        if (title.isNotEmpty()) {
            VerticalSpacer(8.dp)
        }

        // Spacers go only between items: 3 items get 2 gaps, 1 item gets none, and an empty list
        // draws nothing below the header.
        list.forEachIndexed { index, s ->
            itemContent(index)
            if (index < list.size - 1) {
                VerticalSpacer(8.dp)
            }
        }
    }
}
