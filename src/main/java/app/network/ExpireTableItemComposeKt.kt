/*
 * Draws one row of a list of dated amounts: the date formatted as yyyy-MM-dd at the start, the
 * formatted amount with a cash icon at the end, and a g20 divider underneath. It keeps no state,
 * and both parameters default to 0L, which is passed straight to the formatters.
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import app.network.AppUtils.formatAmount
import app.network.AppUtils.formatDate

@Composable
fun ExpireTableItemCompose(
    date: Long = 0L,
    amount: Long = 0L
) {
    // Padding follows background, so the color spans the padding. The divider is therefore inset
    // 16dp from each edge, and the inner row adds another 16dp, for 32dp in total.
    Column(
        Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .padding(horizontal = 16.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        // SpaceBetween pushes the date to the start and the amount group to the end. Each text is
        // limited to one ellipsized line, so a long value cannot wrap and grow the row.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            Arrangement.SpaceBetween,
            Alignment.Top
        ) {
            DravonixText(
                formatDate(date, "yyyy-MM-dd"),
                DravonixFont.b2r14,
                color = DravonixColor.g70,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Row(
                Modifier,
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                DravonixText(
                    formatAmount(amount),
                    DravonixFont.b2sb14,
                    color = DravonixColor.g100,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // No spacer separates the amount text from this icon, unlike the amount row in
                // ExpireInfoCompose.
                Icon(
                    R.drawable.ic_cash,
                    16.dp,
                    tint = DravonixColor.primary05
                )
            }
        }
        HorizontalDivider(DravonixColor.g20)
    }
}
