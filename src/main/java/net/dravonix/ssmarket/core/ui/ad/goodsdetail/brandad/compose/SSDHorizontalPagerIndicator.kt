package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

/**
 * One dot per page, centred in a row; the dot of the pager's current page, after [pageIndexMapping]
 * maps it to a real page, takes [activeColor]. A single page shows no dots.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun SSDHorizontalPagerIndicator(
    modifier: Modifier,
    pagerState: PagerState,
    pageCount: Int,
    pageIndexMapping: (Int) -> Int = SSDHorizontalPagerIndicatorPageMapper,
    activeColor: Color,
    inactiveColor: Color,
    indicatorWidth: Dp,
    spacing: Dp = indicatorWidth,
) {
    if (pageCount <= 1) return
    val current = pageIndexMapping(pagerState.currentPage)
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(spacing, androidx.compose.ui.Alignment.CenterHorizontally),
    ) {
        repeat(pageCount) { page ->
            Box(
                Modifier
                    .size(indicatorWidth)
                    .background(if (page == current) activeColor else inactiveColor, CircleShape)
            )
        }
    }
}
