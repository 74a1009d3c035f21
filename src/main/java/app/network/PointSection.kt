/*
 * Draws a full-width, 60 dp tappable row with a leading icon, a label that takes spare width, the
 * caller's amount formatted by toAmountString, a small icon beside that amount and a trailing
 * arrow. isPrimary selects both the shared tint and the ripple color passed to rippleClickable,
 * and onClick is forwarded there unchanged. The layout follows OrderSection, but here the
 * right-hand text comes from the amount parameter and is followed by an extra icon.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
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
import net.dravonix.ssmarket.core.ui.compose.util.rippleClickable

@Composable
fun PointSection(
    isPrimary: Boolean = false,
    amount: Long = 0L,
    onClick: () -> Unit = {}
) {
    val foreground = if (isPrimary) DravonixColor.primary04 else DravonixColor.primary05
    val rippleColor = if (isPrimary) DravonixColor.w10 else DravonixColor.ripple

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .rippleClickable(rippleColor = rippleColor, onClick = onClick)
            .padding(vertical = 0.dp, horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            R.drawable.ic_scash,
            size = 24.dp,
            tint = foreground,
            modifier = Modifier.align(Alignment.CenterVertically)
        )
        HorizontalSpacer(4.dp)
        DravonixText(
            stringResource(ResourceIds.StringResources2.loc_text_1780),
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            style = DravonixFont.b2r14,
            color = foreground
        )
        DravonixText(
            amount.toAmountString(),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(bottom = 1.dp),
            style = DravonixFont.b2sb14,
            color = foreground
        )
        Icon(
            R.drawable.ic_cash,
            size = 16.dp,
            tint = foreground,
            modifier = Modifier
                .padding(start = 2.dp)
                .align(Alignment.CenterVertically)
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
