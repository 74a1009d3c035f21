/*
 * Renders one pager page for the expiration detail screen: the class is itself a composable
 * function on PagerScope, so an instance can be passed wherever page content is expected. Each
 * page takes its item by index from the shared uiState and wraps the page body in pull-to-refresh.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.SwipeRefresh

class ExpirationDetailPager(
    private val uiState: ExpirationDetailUiState,
    private val onRefresh: (Int) -> Unit,
    private val onSelectOption: (Int) -> Unit,
    private val onClickOption: (Long, Long, GoodsUiModel.Option) -> Unit,
    private val onGoodsClick: (Long, String) -> Unit,
    private val pagerState: PagerState
) : @Composable PagerScope.(Int) -> Unit {
    @Composable
    override fun invoke(pagerScope: PagerScope, pageIndex: Int) {
        // pageIndex must lie within uiState.items, so the pager's page count has to match the size
        // of that list.
        val item = uiState.items[pageIndex]
        // The spinner follows the item's processing state, and each refresh reports its own page
        // index, so page 2 asks onRefresh(2).
        SwipeRefresh(
            isRefreshing = item.processing.latest(),
            modifier = Modifier.fillMaxSize(),
            onRefresh = { onRefresh(pageIndex) },
            content = ExpirationDetailPageContent(
                uiState,
                item,
                onSelectOption,
                pageIndex,
                onRefresh,
                onClickOption,
                onGoodsClick,
                pagerState
            )
        )
    }
}
