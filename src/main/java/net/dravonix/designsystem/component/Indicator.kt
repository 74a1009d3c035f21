package net.dravonix.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.internal.indicator.CoreIndicator
import net.dravonix.designsystem.internal.indicator.IndicatorDefaults
import net.dravonix.designsystem.internal.indicator.IndicatorType
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * Page dots for a pager: count dots, the active one following pagerState. indexMapper turns a
 * pager page into a dot index (an endless carousel repeats its items).
 */
@Composable
fun Indicator(
    type: IndicatorType,
    count: Int,
    indexMapper: (page: Int) -> Int,
    modifier: Modifier = Modifier,
    pagerState: PagerState,
) {
    CoreIndicator(
        state = pagerState,
        pageCount = count,
        activeColor = IndicatorDefaults.activeColor(type),
        inactiveColor = IndicatorDefaults.inactiveColor(type),
        dotSize = 6.dp,
        spacing = 6.dp,
        modifier = modifier,
        pageToIndex = indexMapper,
    )
}

/** The page number as "current/total" (current counted from 0) on a dark pill. */
@Composable
fun IndicatorMedium(
    current: Int,
    total: Int,
    modifier: Modifier = Modifier,
) {
    DravonixText(
        text = "${current + 1}/$total",
        style = DravonixFont.c1sb10,
        color = DravonixColor.primary04,
        modifier = modifier
            .background(DravonixColor.b40, RoundedCornerShape(50))
            .padding(horizontal = 8.dp, vertical = 2.dp),
    )
}
