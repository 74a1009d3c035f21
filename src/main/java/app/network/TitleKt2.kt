/*
 * Provides two composable headings that both use the sh3sb16 style inside a start-aligned Row,
 * with any modifier applied to the Row. Title shows g100-colored text with an optional trailing
 * icon. MembershipOnlyTitle places an image before text that is painted with a gradient brush
 * instead of a solid color.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
internal fun Title(
    text: String,
    showIcon: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        DravonixText(
            text = text,
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
        )
        // When showIcon is false, neither the spacer nor the icon is added, so the row holds only
        // the text.
        if (showIcon) {
            HorizontalSpacer(width = 4.dp)
            // The row aligns its children by their tops, so the 3 dp offset moves the icon down
            // relative to the text. Offset only moves where the icon is drawn; it does not change
            // the row's measured size.
            Image(
                modifier = Modifier.offset(y = 3.dp),
                painter = painterResource(id = DomeUploadResources.Drawable.ic_musticon_8_ver01),
                contentDescription = null,
            )
        }
    }
}

@Composable
internal fun MembershipOnlyTitle(
    text: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = net.dravonix.ssmarket.R.drawable.img_mbs_filled_16_ver01),
            contentDescription = null,
        )
        DravonixText(
            text = text,
            style = DravonixFont.sh3sb16,
            brush = DravonixColor.gradient,
        )
    }
}
