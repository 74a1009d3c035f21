/*
 * Lays out a full-size horizontal pager driven by the given PagerState, and renders each page
 * through SwipeRefreshPageContent. It keeps no state of its own: the refresh flag, the UI state
 * and all thirteen callbacks go through unchanged. Because they are constructor vals, new state or
 * callbacks need a new instance.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class OrderDetailPagerContent(
    private val pagerState: PagerState,
    private val refreshing: Boolean,
    private val uiState: OrderDetailUiState,
    private val onRefresh: () -> Unit,
    private val onRetry: () -> Unit,
    private val onItemClick: (Long) -> Unit,
    private val onPageAction: (Long, Long) -> Unit,
    private val onBack: () -> Unit,
    private val onPageSelected: (Int) -> Unit,
    private val onClose: () -> Unit,
    private val onBuy: () -> Unit,
    private val onOrderChange: (GoodsUiModel) -> Unit,
    private val onOptionClick: (GoodsUiModel) -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val onDetailClick: (GoodsUiModel) -> Unit,
) : @Composable () -> Unit {

    /**
     * Arguments are passed by position, so they must follow the SwipeRefreshPageContent
     * constructor order, where refreshing and uiState come before pagerState.
     */
    @Composable
    override fun invoke() {
        // pagerState goes both to the pager and to the page content, which hands it on to
        // OrderDetailPageBody.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize(),
            pageContent = SwipeRefreshPageContent(
                refreshing,
                uiState,
                pagerState,
                onRefresh,
                onRetry,
                onItemClick,
                onPageAction,
                onBack,
                onPageSelected,
                onClose,
                onBuy,
                onOrderChange,
                onOptionClick,
                onConfirm,
                onCancel,
                onDetailClick,
            ),
        )
    }
}
