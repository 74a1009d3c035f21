/*
 * Renders a small tag badge: a column that paints a rounded background and a rounded border with
 * the same corner radius, then shows the text inside it. Callers pick the text and background
 * colors; the font is always c1sb10.
 */
package app.network

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixFont

/**
 * cornerRadius is a plain Int that is turned into dp and used for both shapes. Default padding is
 * 3dp horizontally and 0dp vertically.
 */
@Composable
fun TextTagBadgeCompose(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    backgroundColor: Color,
    cornerRadius: Int = 4,
    // The border takes the background color unless told otherwise
    borderColor: Color = backgroundColor,
    borderWidth: Dp = 0.dp,
    horizontalPadding: Dp = 3.dp,
    verticalPadding: Dp = 0.dp
) {
    // border comes before background in the modifier chain, so the stroke is painted over the
    // filled shape rather than under it.
    Column(
        modifier =
            modifier
                .border(
                    BorderStroke(borderWidth, borderColor),
                    RoundedCornerShape(cornerRadius.dp)
                )
                .background(
                    backgroundColor,
                    RoundedCornerShape(cornerRadius.dp)
                )
    ) {
        // The text gets horizontalPadding and verticalPadding, then an extra 1dp at the bottom.
        // With the defaults that gives 3dp left and right, 0dp on top and 1dp below.
        DravonixText(
            text,
            DravonixFont.c1sb10,
            Modifier.padding(
                    horizontal = horizontalPadding,
                    vertical = verticalPadding
                )
                .padding(bottom = 1.dp),
            textColor
        )
    }
}
