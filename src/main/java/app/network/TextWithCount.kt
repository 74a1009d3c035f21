/*
 * Renders a label, a space and a number as one annotated text, coloring the label and the number
 * from ColorSelectionColors according to selected.
 */
package app.network

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.designsystem.util.tu

@Composable
internal fun TextWithCount(
    text: String,
    count: Int,
    modifier: Modifier = Modifier,
    selected: Boolean = true,
    colors: ColorSelectionColors = TextWithCountOptionsDefaults.colors(),
    style: TextStyle = DravonixFont.b1sb15,
) {
    val textColor = colors.textColor(selected)
    val countColor = colors.countColor(selected)

    // The outer span applies the whole style and the inner spans override only color. For example,
    // "Red 3" shows "Red " in the text color and "3" in the count color.
    val annotatedText = buildAnnotatedString {
        withStyle(style = style.toSpanStyle()) {
            withStyle(style = SpanStyle(color = textColor.value)) {
                append(text)
                append(" ")
            }

            withStyle(style = SpanStyle(color = countColor.value)) {
                append(count.toString())
            }
        }
    }

    // Letter spacing is set to zero here. g100 shows only where no span sets a color, and both
    // parts set their own.
    DravonixText(
        text = annotatedText,
        style = style.copy(letterSpacing = 0.tu),
        color = DravonixColor.g100,
        modifier = modifier,
    )
}
