/*
 * Turns pager page changes into tab updates. A snapshotFlow re-reads pagerState.currentPage and
 * emits whenever it changes. A PageChangeCollector, given the same pageData, onUpdateTab and
 * brandAd, handles each emitted index.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder.compose.brandad

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import app.network.ResultBrandGroups
import app.network.StoreList2
import app.network.TextWindow
import kotlinx.coroutines.CoroutineScope

internal class CommonBrandAdItemComposeCommonBrandAdItemComposeClosure8x1x1(
    private val pagerState: PagerState,
    private val pageData: TextWindow,
    private val onUpdateTab: Function2<Int, StoreList2.Store, Unit>,
    private val brandAd: ResultBrandGroups.BrandGroup
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // snapshotFlow emits the current page once when collection starts, so the tab is updated
        // even before any swipe.
        val currentPages = snapshotFlow { pagerState.currentPage }
        val collector = PageChangeCollector(pageData, onUpdateTab, brandAd)
        currentPages.collect(collector)
    }
}
