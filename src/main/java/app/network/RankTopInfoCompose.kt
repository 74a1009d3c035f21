/*
 * Draws a header band: a full-width row with two stacked localized texts on the left and an info
 * link on the right. The link's label embeds the given time, formatted as a year-month-day date.
 * The composable keeps no state of its own, and taps on the link go straight to the caller's
 * onInfoClick.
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
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.ssmarket.core.utils.essential.common.toStringDateFormat as dateText
import net.dravonix.designsystem.component.textLinkSmall06
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun RankTopInfoCompose(
    timeMillis: Long = 0L,
    onInfoClick: () -> Unit = {},
) {
    // The row is full width on the primary04 background, with its own padding. Top alignment keeps
    // the link level with the first text line instead of centering it on the two-line column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .padding(start = 20.dp, top = 24.dp, end = 16.dp, bottom = 2.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f gives the text column all the width left after the spacer and link are
        // measured, so long texts wrap instead of pushing the link out of the row.
        Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier.weight(1f),
        ) {
            // A smaller caption sits above a larger title, kept 4dp apart by the column's spacedBy
            // arrangement.
            DravonixText(
                text = stringResource(StringIds.string.loc_rank_89),
                style = DravonixFont.b4sb12,
                color = DravonixColor.g80,
                modifier = Modifier.fillMaxWidth(),
            )
            DravonixText(
                text = stringResource(StringIds.string.loc_rank_81),
                style = DravonixFont.sh2sb18,
                color = DravonixColor.g100,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        HorizontalSpacer(16.dp)
        // The date is formatted again on each recomposition with pattern yyyy-MM-dd and inserted
        // into the loc_rank_93 format string. With the default timeMillis of 0L, that value is
        // still formatted and the link is still shown.
        textLinkSmall06(
            onClick = onInfoClick,
            text = stringResource(StringIds.string.loc_rank_93, timeMillis.dateText("yyyy-MM-dd")),
            leadingIcon = R.drawable.ic_info,
        )
    }
}
