/*
 * Draws a full-width, 60 dp tappable row with a leading 24 dp icon, a label that takes all spare
 * width, a second fixed text and a trailing 16 dp arrow, all tinted with one shared color. The
 * isPrimary flag picks both that tint and the ripple color, so the two always switch together.
 * onClick goes straight to the clickable modifier. The only state the row keeps is the remembered
 * interaction source.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun OrderSection(
    isPrimary: Boolean = false,
    onClick: () -> Unit = {}
) {
    val foreground = if (isPrimary) DravonixColor.primary04 else DravonixColor.primary05
    // The ripple follows the same flag as the tint, so isPrimary = true pairs primary04 content
    // with a w10 ripple, and false pairs primary05 with ripple.
    val rippleColor = if (isPrimary) DravonixColor.w10 else DravonixColor.ripple

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = rippleColor),
                onClick = onClick
            )
            .padding(vertical = 0.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            R.drawable.ic_spay,
            size = 24.dp,
            tint = foreground,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        HorizontalSpacer(4.dp)
        DravonixText(
            stringResource(ResourceIds2.StringResources2.loc_text_1832),
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            style = DravonixFont.b2r14,
            color = foreground
        )
        DravonixText(
            stringResource(ResourceIds2.StringResources2.loc_text_418),
            modifier = Modifier
                .align(Alignment.CenterVertically),
            style = DravonixFont.b2sb14,
            color = foreground
        )
        Icon(
            R.drawable.ic_arrow_right,
            size = 16.dp,
            tint = foreground,
            modifier = Modifier
                .padding(start = 4.dp)
                .align(Alignment.CenterVertically)
        )
    }
}
