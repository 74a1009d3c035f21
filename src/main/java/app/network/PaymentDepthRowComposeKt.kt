/*
 * Draws one full-width line of a payment breakdown with a small depth icon, the given title, and
 * the amount shown as KRW text at the far right, all in the same small grey body font.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose

@Composable
fun PaymentDepthRowCompose(title: String, amount: Long = 0) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Icon(R.drawable.ic_depth, 12.dp, tint = DravonixColor.g80)
        HorizontalSpacer(4.dp)
        // Weight 1 gives the title all width left after the icon, spacer and amount, so the amount
        // stays pinned to the right edge while a long title wraps.
        DravonixText(title, DravonixFont.b3r13, modifier = Modifier.weight(1F), color = DravonixColor.g70)
        DravonixText(amount.exchangedTextCompose(Currency.KRW), DravonixFont.b3r13, color = DravonixColor.g70)
    }
}
