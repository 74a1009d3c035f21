/*
 * Renders one pager page by placing an OrderDetailPageBody for that page index inside a full-size
 * SwipeRefresh that reflects the refreshing flag. The page index is the only value that differs
 * per page; the UI state and the callbacks pass straight through. A companion object keeps a call
 * counter and a cached screenLayout value, read through reflection from the current application.
 */
package app.network

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.dravonix.designsystem.component.SwipeRefresh

class SwipeRefreshPageContent(
    private val refreshing: Boolean,
    private val uiState: OrderDetailUiState,
    private val pagerState: PagerState,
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
) : @Composable PagerScope.(Int) -> Unit {

    /**
     * The PagerScope receiver arrives as the scope parameter and is not used here.
     */
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        SwipeRefresh(
            refreshing,
            Modifier.fillMaxSize(),
            false,
            content = OrderDetailPageBody(
                uiState,
                page,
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

    companion object {
        @JvmField
        var callCount = 0
        @JvmField
        var cachedScreenLayout = 0

        // Reads the application's screen layout again only once every 9757262 calls.
        @JvmStatic
        fun screenLayout(): Int {
            val count = callCount
            // The value is read when the count is 0: the remainder is 0. Counts 1 through 9757261
            // return the cache, and count 9757262 reads it again.
            val remainder = count % 9757262
            // The counter advances before the early return, so every call counts, whether it is
            // cached or not.
            callCount = count + 1
            if (remainder != 0) {
                return cachedScreenLayout
            }
            // Calls ActivityThread's static currentApplication with a null receiver to get the
            // Application, then takes its configuration's screenLayout bits.
            cachedScreenLayout = (Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication").invoke(null) as Context).resources.configuration.screenLayout
            return cachedScreenLayout
        }
    }
}
