/*
 * Draws a 48dp-high, full-width filter bar with a label and goods count at the start and a filter
 * button with an optional count badge at the end. SimpleFilterBar is the only public entry and
 * lays out the two private pieces, GoodsCount and FilterButton. The caller's onClick goes straight
 * to the button. Nothing holds state, so the bar only changes when new counts are passed in.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.btnTextMedium04
import net.dravonix.designsystem.component.badge
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

@Composable
fun SimpleFilterBar(
    goodsCount: Int,
    badgeCount: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Padding comes after background, so the colored area includes the 16dp start inset. The end
    // has no padding, so the button sits at the right edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(DravonixColor.primary04)
            .padding(start = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GoodsCount(goodsCount)
        FilterButton(badgeCount = badgeCount, onClick = onClick)
    }
}

@Composable
private fun GoodsCount(
    count: Int,
    modifier: Modifier = Modifier,
) {
    // Label and number share the sh3sb16 style, and only the color sets the number apart.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        DravonixText(
            text = stringResource(StringIds.loc_text_1369),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
        )

        HorizontalSpacer(4.dp)

        // %,d groups digits by the default locale, so 12345 shows as "12,345" in an English
        // locale.
        DravonixText(
            text = "%,d".format(count),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.primary01,
        )
    }
}

@Composable
private fun FilterButton(
    badgeCount: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The second, empty Box draws nothing itself and only carries the badge. Aligned TopEnd, it
    // anchors the badge to the top-right corner, and the offset moves it 11.5dp left and 9.5dp
    // down from there.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        btnTextMedium04(
            text = stringResource(StringIds.loc_text_3002),
            onClick = onClick,
            drawableResId = R.drawable.ic_filter,
        )
        // The badge is only attached when there is a non-zero count.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .then(
                    if (badgeCount == 0) Modifier
                    else Modifier.badge(count = badgeCount, offset = DpOffset((-11.5).dp, 9.5.dp))
                ),
        )
    }
}
