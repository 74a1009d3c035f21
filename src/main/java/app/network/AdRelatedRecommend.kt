/*
 * Shows a sponsored block: a title, a horizontal pager whose pages come from textWindow and
 * goodsLayout, and a dots indicator when there is more than one page. All pages share the pager
 * state and one highestItemSize state. A separate effect watches the current page and reports it
 * to onPageChange after mapping it through textWindow.toRealPage.
 */
package app.network

import net.dravonix.ssmarket.R

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.Indicator
import net.dravonix.designsystem.component.VerticalSpacer
import net.dravonix.designsystem.internal.indicator.IndicatorType
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.ssmarket.core.ui.compose.util.disableSplitMotionEvents

@Composable
fun AdRelatedRecommend(
    textWindow: TextWindow = TextWindow(),
    goodsLayout: GoodsLayout = GoodsLayout(),
    onPageChange: (page: Int) -> Unit = { /** Noop */ },
    onSlideClick: (position: Int) -> Unit = { /** Noop */ },
    onGoodsClick: (index: Int, storeItem: StoreItem2) -> Unit = { _, _ -> /** Noop */ },
) {
    // pageCount is a lambda, so the pager reads textWindow.pageCount() again when it asks rather
    // than keeping one fixed count.
    val pagerState = rememberPagerState(
        initialPage = textWindow.initialPage(),
        pageCount = { textWindow.pageCount() },
    )
    // Holds one size state, starting at Size.Zero, and passes the same object to every page.
    val highestItemSize = remember { mutableStateOf(Size.Zero) }

    Column(
        modifier = Modifier
            .background(DravonixColor.primary04)
            .fillMaxWidth()
            .padding(vertical = 16.dp), /* Content padding. */
    ) {
        SponsoredTitle(
            modifier = Modifier.padding(horizontal = 16.dp),
            title = stringResource(id = R.string.loc_text_2011),
        )
        VerticalSpacer(height = 8.dp)
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .disableSplitMotionEvents(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            pageSpacing = 16.dp,
        ) {
            // AdRelatedRecommendPage(...) returns a function, which is called here with the
            // pager's item scope and this page index.
            page ->
            AdRelatedRecommendPage(textWindow, goodsLayout, onSlideClick, highestItemSize, onGoodsClick)(this, page)
        }
        // With zero or one page, neither the spacer nor the indicator is drawn.
        if (textWindow.pageCount() > 1) {
            VerticalSpacer(height = 16.dp)
            // The dot count comes from indicatorCount(), not pageCount(), and indexMapper turns
            // each pager page into a dot index through toPageNumber.
            Indicator(
                type = IndicatorType.DOTS,
                count = textWindow.indicatorCount(),
                indexMapper = { page -> textWindow.toPageNumber(page) },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                pagerState = pagerState,
            )
        }
    }

    // These hold the latest textWindow and callback, so the collector below always uses the
    // current ones without restarting.
    val currentTextWindow = rememberUpdatedState(textWindow)
    val currentOnPageChange = rememberUpdatedState(onPageChange)
    // Keyed on pagerState, so the collector keeps running across recompositions. snapshotFlow
    // emits the starting page and then each change.
    LaunchedEffect(key1 = pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            currentOnPageChange.value(currentTextWindow.value.toRealPage(page))
        }
    }
}
