/*
 * Draws a header as a column of three parts: an info banner whose background and day-label color
 * follow state.remainingDays, a counter row showing state.count, then an 8 dp divider. Top keeps
 * no state of its own. It passes its two click callbacks unchanged to the private InfoContainer
 * and CounterContainer, which hand them to their icons.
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
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * The caller's modifier applies only to the outer column. Each child builds its own full-width
 * modifier with 16 dp horizontal and 8 dp vertical padding.
 */
@Composable
fun Top(
    state: StockItemState,
    modifier: Modifier = Modifier,
    onInfoClick: () -> Unit,
    onRefreshClick: () -> Unit
) {
    Column(modifier = modifier) {
        InfoContainer(
            state,
            Modifier
                .fillMaxWidth()
                .background(
                    // More than a week left switches to the secondary palette
                    if (state.remainingDays > 7) {
                        // At exactly 7 days the check fails, so 7 gives secondary06 while 8 gives
                        // secondary03. InfoContainer uses the same threshold for its label color.
                        DravonixColor.secondary03
                    } else {
                        DravonixColor.secondary06
                    }
                )
                .padding(horizontal = 16.dp, vertical = 8.dp),
            onInfoClick
        )
        CounterContainer(
            state.count,
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            onRefreshClick
        )
        // This is drawn after the counter row on every call, so the divider always ends the header
        // regardless of state.
        HorizontalDivider(DravonixColor.g10, thickness = 8.dp)
    }
}

@Composable
private fun InfoContainer(
    state: StockItemState,
    modifier: Modifier = Modifier,
    onInfoClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives this column all width left after the day label, which pushes the label
        // to the row's right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                DravonixText(
                    stringResource(StringIds.string.loc_text_1891),
                    DravonixFont.b2sb14,
                    color = DravonixColor.g100
                )
                Icon(
                    R.drawable.ic_info,
                    16.dp,
                    onInfoClick,
                    tint = DravonixColor.g100
                )
            }
            DravonixText(
                state.subtitle,
                DravonixFont.b3r13,
                color = DravonixColor.g80
            )
        }
        // Worked values: 10 shows D-10 in secondary01, 3 shows D-3 in primary01, and 0 or a
        // negative count shows an empty label that still gets the primary01 color.
        val remainingDays: Int = state.remainingDays
        // D-day label, hidden when no days remain
        DravonixText(
            if (remainingDays > 0) "D-$remainingDays" else "",
            DravonixFont.sh3sb16,
            color = if (state.remainingDays > 7) {
                DravonixColor.secondary01
            } else {
                DravonixColor.primary01
            }
        )
    }
}

@Composable
private fun CounterContainer(
    count: Int,
    modifier: Modifier = Modifier,
    onRefreshClick: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted inner row fills the space before the refresh icon, so the label and number
        // stay left while the icon sits at the right.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DravonixText(
                stringResource(StringIds.string.loc_jennie_129),
                DravonixFont.b2r14,
                color = DravonixColor.g80
            )
            DravonixText(
                AppUtils.formatNumber(count),
                DravonixFont.b2sb14,
                color = DravonixColor.g100
            )
        }
        Icon(
            R.drawable.ic_refresh_1,
            24.dp,
            onRefreshClick,
            tint = DravonixColor.g100
        )
    }
}
