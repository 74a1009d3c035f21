/*
 * Draws a text followed by a cash icon in one row. The icon is tinted with the same color as the
 * text and sized by imageSize, so changing the color keeps the text and icon matched.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun TextCash(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = DravonixFont.B2r14,
    color: Color = DravonixColor.G100,
    imageSize: Dp = 14.dp,
) {
    // The Row aligns its children to Top, but each child overrides this with CenterVertically, so
    // the text and icon share one center line even when the text is taller than the icon.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        DravonixText(
            text = text,
            style = style,
            modifier = Modifier
                .align(Alignment.CenterVertically),
            color = color,
        )
        // Padding comes before size, so the icon keeps its full imageSize and the 3 dp gap is
        // added outside it. With the default of 14 dp, the icon takes 17 dp of width. The tint
        // uses the text color, so the icon's own colors are replaced.
        Image(
            painter = painterResource(id = R.drawable.ic_cash),
            contentDescription = "cash",
            modifier = Modifier
                .padding(start = 3.dp)
                .size(imageSize)
                .align(Alignment.CenterVertically),
            colorFilter = ColorFilter.tint(color = color),
        )
    }
}
