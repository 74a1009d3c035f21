/*
 * Draws a 48dp filter bar with a formatted goods count on the left and a filter button on the
 * right. The button carries a count badge whenever filterCount is nonzero. SimpleFilterBar hands
 * goodsCount to GoodsCount, and hands filterCount with the click callback to FilterButton. Nothing
 * is remembered here: the caller supplies both counts on every recomposition and handles clicks.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.presentation.ui.filterbar.simple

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
import net.dravonix.designsystem.component.HorizontalSpacer
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.component.badge
import net.dravonix.designsystem.component.btnTextMedium04
import net.dravonix.designsystem.theme.AppTheme
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import x.AppResources.string as AppString

@Composable
fun SimpleFilterBar(
    goodsCount: Int,
    filterCount: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // SpaceBetween pushes the count to the start and the button to the end. Padding is applied
    // only at the start, so the button sits flush against the right edge.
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
        FilterButton(filterCount, onClick = onClick)
    }
}

@Composable
private fun GoodsCount(
    count: Int,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The label and the number share one text style and differ only in color. The spacer keeps
        // them 4dp apart.
        DravonixText(
            text = stringResource(AppString.loc_text_1369),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.g100,
        )

        HorizontalSpacer(4.dp)

        // The "%,d" pattern groups thousands using the default locale, so 5300 becomes "5,300" in
        // an English locale.
        DravonixText(
            text = String.format("%,d", count),
            style = DravonixFont.sh3sb16,
            color = DravonixColor.primary01,
        )
    }
}

@Composable
private fun FilterButton(
    count: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The Box stacks the empty badge holder on top of the button so the badge can sit on the
    // button's top-end corner.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        btnTextMedium04(
            text = stringResource(AppString.loc_text_3002),
            onClick = onClick,
            leadingIcon = R.drawable.ic_filter,
        )

        // The badge is only shown when at least one filter is applied
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .then(
                    if (count == 0) {
                        Modifier
                    } else {
                        // The offset moves the badge 11.5dp left and 9.5dp down from the top-end
                        // corner, pulling it over the button.
                        Modifier.badge(count = count, offset = DpOffset((-11.5).dp, 9.5.dp))
                    }
                ),
        )
    }
}

@Composable
private fun Preview() {
    // AppTheme wraps the preview so theme values resolve. A goods count of 5300 shows the
    // thousands grouping, and a filter count of 11 shows a two-digit badge.
    AppTheme {
        SimpleFilterBar(
            goodsCount = 5300,
            filterCount = 11,
            onClick = {},
        )
    }
}
