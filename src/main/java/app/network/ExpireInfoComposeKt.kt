/*
 * Draws a full-width card on the primary04 background: a small icon with a label on top, the
 * amount from AppUtils.formatAmount in large type with a cash icon below, and a further line from
 * the same amount only when showExchanged is true. The content is centered horizontally, and the
 * card holds no state of its own. Both parameters have defaults (false, 0L), so a call with no
 * arguments shows the amount row for 0 and no extra line.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.core.ui.price.exchangedTextCompose
import net.dravonix.ssmarket.core.ui.price.parentheses

@Composable
fun ExpireInfoCompose(
    showExchanged: Boolean = false,
    amount: Long = 0L
) {
    // Padding comes after background in the modifier chain, so the primary04 color also fills the
    // 16dp side and 32dp vertical padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .padding(
                horizontal = 16.dp,
                vertical = 32.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                R.drawable.ic_scash,
                16.dp,
                tint = DravonixColor.primary05
            )
            HorizontalSpacer(4.dp)
            // The label comes from this module's own resources, not the design system's
            DravonixText(
                stringResource(net.dravonix.ssmarket.R.string.loc_text_240),
                DravonixFont.b2r14,
                color = DravonixColor.g100
            )
        }
        VerticalSpacer(4.dp)
        // This row places the text before the icon, the reverse of the label row above, and uses a
        // 24dp icon to sit beside the h3sb28 text.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(
                AppUtils.formatAmount(amount),
                DravonixFont.h3sb28,
                color = DravonixColor.g100
            )
            HorizontalSpacer(4.dp)
            Icon(
                R.drawable.ic_cash,
                24.dp,
                tint = DravonixColor.primary05
            )
        }
        // When showExchanged is false, neither this spacer nor the text is emitted, so no gap is
        // left below the amount row.
        if (showExchanged) {
            VerticalSpacer(4.dp)
            DravonixText(
                amount.exchangedTextCompose().parentheses(),
                DravonixFont.b2r14,
                color = DravonixColor.g80
            )
        }
    }
}
