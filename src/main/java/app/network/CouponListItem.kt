/*
 * Renders one owned coupon as a bordered card showing its title, amount, period and detail as four
 * text lines, each with its own font and colour, the title in the primary colour.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun CouponListItemCompose(info: CouponInfo) {
    // Order matters: the first 16dp padding sits outside the card as a side margin, background and
    // border then share the 6dp rounded shape, and the last 20dp padding insets the text inside
    // the 1dp border.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            horizontal = 16.dp
        )
        .background(
            DravonixColor.primary04,
            RoundedCornerShape(6.dp)
        )
        .border(
            1.dp,
            DravonixColor.g20,
            RoundedCornerShape(6.dp)
        )
        .padding(
            20.dp
        )
    // Title, amount, period and detail are stacked with 4, 4 and 2dp gaps, so the last
    // two lines sit closer together.
    Column(modifier = modifier) {
        DravonixText(
            info.title, DravonixFont.sh3sb16,
            color = DravonixColor.primary01
        )
        VerticalSpacer(4.dp)
        DravonixText(
            info.amount, DravonixFont.b2sb14,
            color = DravonixColor.g100
        )
        VerticalSpacer(4.dp)
        DravonixText(
            info.period, DravonixFont.b3r13,
            color = DravonixColor.g80
        )
        VerticalSpacer(2.dp)
        // Period and detail use the same font and grey colour.
        DravonixText(
            info.detail, DravonixFont.b3r13,
            color = DravonixColor.g80
        )
    }
}
