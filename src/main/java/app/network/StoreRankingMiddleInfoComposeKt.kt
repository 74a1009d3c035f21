/*
 * Draws a full-width, start-aligned block on the primary04 background with a title and a smaller
 * body line and no image. It takes no parameters and shows the same title resource as
 * StoreRankingBottomInfoCompose, but with different alignment, title color, spacing and body text.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun StoreRankingMiddleInfoCompose() {
    // Alignment.Start, with no fillMaxWidth on the texts, keeps both lines flush against the 16dp
    // start padding. The 28dp top and 20dp bottom padding set the block's vertical extent.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(DravonixColor.primary04)
            .padding(
                start = 16.dp,
                top = 28.dp,
                end = 16.dp,
                bottom = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DravonixText(
            text = stringResource(id = R.string.loc_rank_71),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100
        )
        VerticalSpacer(2.dp)
        DravonixText(
            text = stringResource(id = R.string.loc_rank_77),
            style = DravonixFont.b3r13,
            color = DravonixColor.g80
        )
    }
}
