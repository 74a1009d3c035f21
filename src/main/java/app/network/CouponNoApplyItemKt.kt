/*
 * Renders a full-width, clickable radio-style row with one text label. The caller owns the
 * selection state: it passes `selected` and handles `onClick`, and the row only reflects that
 * flag.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun CouponNoApplyItemCompose(
    selected: Boolean = false,
    onClick: () -> Unit = {},
) {
    // A selected row gets the g100 border and an unselected one gets g30.
    val borderColor = if (selected) DravonixColor.g100 else DravonixColor.g30

    // Border, background and clip share one 6.dp rounded shape, so the click ripple stays inside
    // the corners. Padding comes after `clickable`, so the padded area is tappable too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, borderColor, RoundedCornerShape(6.dp))
            .background(DravonixColor.primary04, RoundedCornerShape(6.dp))
            .clip(RoundedCornerShape(6.dp))
            .clickable(
                onClick = onClick,
            )
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 12.dp,
                bottom = 16.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label color stays g100 whatever `selected` is; only the border and the icon change.
        DravonixText(
            text = stringResource(StringIds.loc_order_45),
            style = DravonixFont.b2sb14,
            color = DravonixColor.g100,
        )

        // Weight 1f lets the spacer take the leftover width, pushing the radio icon to the row's
        // end.
        HorizontalSpacer(8.dp, Modifier.weight(1f))

        // The same `selected` flag picks the on or off radio drawable, both drawn at 24.dp.
        if (selected) {
            Icon(R.drawable.ic_radiobutton_on, 24.dp)
        } else {
            Icon(R.drawable.ic_radiobutton_off, 24.dp)
        }
    }
}
