/*
 * Renders a single-line store header: a filled home icon and the store name, both in Primary05, in
 * a full-width row underlined by a 2dp G100 line. Only the name varies; icon, colors and spacing
 * are fixed.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.compose.component.border.addBottomLine

@Composable
fun Store(
    name: String = ""
) {
    // The modifier order sets the line's extent. The 16dp horizontal padding comes before
    // addBottomLine, so it narrows the area that addBottomLine receives. The 15dp vertical padding
    // comes after it.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .addBottomLine(2.dp, DravonixColor.G100)
        .padding(vertical = 15.dp)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            id = R.drawable.ic_home_filled,
            size = 16.dp,
            tint = DravonixColor.Primary05
        )

        HorizontalSpacer(width = 8.dp)

        // Long names are cut to one line and end with an ellipsis. With the default empty name,
        // only the icon and the spacer show.
        DravonixText(
            text = name,
            color = DravonixColor.Primary05,
            style = DravonixFont.B1sb15,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
