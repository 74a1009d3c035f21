/*
 * Wraps the goods layout in a full-size pull-to-refresh container on the primary04 background. The
 * refresh indicator follows uiState.isRefreshing. onRefresh goes both to the SwipeRefresh gesture
 * and into GoodsLayoutContent, so the inner content can also use it.
 */
package app.network

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.theme.DravonixColor

internal class GoodsSwipeRefreshContent(
    private val uiState: SomeGlobalDeliveryGoodsUiState,
    private val onRefresh: () -> Unit,
    private val onRetry: () -> Unit,
    private val listState: LazyListState,
    private val onItemClick: (item: ShopItem, listViewType: ListViewType) -> Unit,
    private val onGoodsClick: (item: ShopItem, shopItem: ShopItem?) -> Unit,
    private val listOptions: GoodsListOptions
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SwipeRefresh(
            isRefreshing = uiState.isRefreshing,
            modifier = Modifier
                .fillMaxSize()
                .background(color = DravonixColor.primary04),
            onRefresh = onRefresh,
            contents = GoodsLayoutContent(uiState, onRetry, listState, onItemClick, onGoodsClick, onRefresh, listOptions)
        )
    }
}
